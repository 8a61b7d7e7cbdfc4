package com.alnenex.keystrokesmod.utils;

import net.minecraft.util.BlockPos;

public class BetterBlockPos extends BlockPos {
    public BetterBlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BetterBlockPos(BlockPos pos) {
        super(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
}
