// Stand-in for Minecraft 1.8.9's ChatComponentText (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text;
    }

    // The formatted text ends with the reset code, as the game's does
    public String func_150254_d() {
        return text + "\u00a7r";
    }
}
