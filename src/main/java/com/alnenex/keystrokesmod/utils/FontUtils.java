package com.alnenex.keystrokesmod.utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;

public class FontUtils {
    public static int getStringWidth(String text) {
        return Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
    }

    public static int getFontHeight() {
        return Minecraft.func_71410_x().field_71466_p.field_78288_b;
    }

    // The hue cycles every two seconds; the offset shifts its phase, as KavenHud.getChroma does
    public static void drawChromaString(String text, int x, int y, int offset) {
        int color = Color.HSBtoRGB((System.currentTimeMillis() - offset * 10L) % 2000L / 2000.0F, 0.88F, 0.88F);
        Minecraft.func_71410_x().field_71466_p.func_175063_a(text, x, y, color);
    }
}
