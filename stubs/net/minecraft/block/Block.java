// Stand-in for Minecraft 1.8.9's Block (SRG names), so that the mod runs without the game.
// Every block is a full cube; a block is its own only state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Block implements IBlockState {
    private final String name;
    public final boolean solid;
    public final boolean liquid;

    public Block(String name, boolean solid, boolean liquid) {
        this.name = name;
        this.solid = solid;
        this.liquid = liquid;
    }

    public Block func_177230_c() {
        return this;
    }

    public String getRegistryName() {
        return "minecraft:" + name;
    }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        return solid || liquid && hitIfLiquid;
    }

    public void func_180654_a(World world, BlockPos pos) {
    }

    /**
     * In the game this box varies and is smaller for slabs, fences and the like, so ray traces
     * here can hit where the game's would miss.
     */
    public AxisAlignedBB func_180646_a(World world, BlockPos pos) {
        return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end) {
        MovingObjectPosition hit = func_180646_a(world, pos).func_72327_a(start, end);
        return hit == null ? null : new MovingObjectPosition(hit.field_72307_f, hit.field_178784_b, pos);
    }
}
