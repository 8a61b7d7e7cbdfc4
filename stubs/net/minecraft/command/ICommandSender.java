// Stand-in for Minecraft 1.8.9's ICommandSender (SRG names), so that the mod runs without the game.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    void func_145747_a(IChatComponent message);
}
