// Stand-in for Minecraft 1.8.9's NBTTagCompound (SRG names), so that the mod runs without the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public String func_74779_i(String key) {
        return tags.get(key) instanceof String ? (String) tags.get(key) : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }
}
