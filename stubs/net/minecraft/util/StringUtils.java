// Stand-in for Minecraft 1.8.9's StringUtils (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public class StringUtils {
    public static String func_76338_a(String text) {
        return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
