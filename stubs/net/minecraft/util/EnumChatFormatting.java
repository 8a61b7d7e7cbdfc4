// Stand-in for Minecraft 1.8.9's EnumChatFormatting, so that the mod runs without the game.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_PURPLE('5');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
