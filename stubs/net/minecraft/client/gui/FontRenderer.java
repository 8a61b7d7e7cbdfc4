// Stand-in for Minecraft 1.8.9's FontRenderer (SRG names), so that the mod runs without the game.
// It draws nothing, but keeps the text drawn in the last frame.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.StringUtils;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new CopyOnWriteArrayList<>();

    public int func_78256_a(String text) {
        return StringUtils.func_76338_a(text).length() * 6;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(String.format("\"%s\" at %d,%d colour %06x", text, (int) x, (int) y, color & 0xFFFFFF));
        return (int) x + func_78256_a(text);
    }
}
