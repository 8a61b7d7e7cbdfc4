// Stand-in for Minecraft 1.8.9's IBlockState (SRG names), so that the mod runs without the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
