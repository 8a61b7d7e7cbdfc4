// Stand-in for Minecraft 1.8.9's KeyBinding (SRG names), so that the mod runs without the game.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding implements Comparable<KeyBinding> {
    private static final Map<Integer, KeyBinding> hash = new HashMap<>();
    private final String description;
    private final String category;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;
    // Stand-in: how often the key went down, and how many of its presses the game took as clicks
    public int downs;
    public int clicks;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        synchronized (KeyBinding.class) {
            hash.put(keyCode, this);
        }
    }

    public static synchronized void func_74507_a(int keyCode) {
        if (keyCode != 0 && hash.containsKey(keyCode)) hash.get(keyCode).pressTime++;
    }

    public static synchronized void func_74510_a(int keyCode, boolean pressed) {
        KeyBinding key = keyCode != 0 ? hash.get(keyCode) : null;
        if (key == null) return;
        if (pressed && !key.pressed) key.downs++;
        key.pressed = pressed;
    }

    // Stand-in: the player presses this key once
    public synchronized void press() {
        pressTime++;
    }

    public synchronized boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public synchronized boolean func_151470_d() {
        return pressed;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public String func_151464_g() {
        return description;
    }

    public String func_151466_e() {
        return category;
    }

    public int compareTo(KeyBinding other) {
        int order = category.compareTo(other.category);
        return order != 0 ? order : description.compareTo(other.description);
    }
}
