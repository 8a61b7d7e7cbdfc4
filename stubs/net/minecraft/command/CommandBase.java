// Stand-in for Minecraft 1.8.9's CommandBase (SRG names), so that the mod runs without the game.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    // On the client, a player may use only commands that need no permission level
    public boolean func_71519_b(ICommandSender sender) {
        return func_82362_a() <= 0;
    }
}
