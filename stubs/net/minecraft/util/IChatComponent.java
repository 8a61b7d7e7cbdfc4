// Stand-in for Minecraft 1.8.9's IChatComponent (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();

    String func_150254_d();
}
