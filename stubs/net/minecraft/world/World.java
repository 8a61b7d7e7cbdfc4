// Stand-in for Minecraft 1.8.9's World (SRG names), so that the mod runs without the game.
// Blocks not set are air; the world keeps its entities and a scoreboard.
package net.minecraft.world;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World {
    public final List<Entity> field_72996_f = new CopyOnWriteArrayList<>();
    public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    // Each entity's update, then the dead ones leave the world
    public void func_72939_s() {
        for (Entity entity : field_72996_f) {
            entity.field_70142_S = entity.field_70165_t;
            entity.field_70137_T = entity.field_70163_u;
            entity.field_70136_U = entity.field_70161_v;
            entity.func_70071_h_();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        field_73010_i.removeIf(entity -> entity.field_70128_L);
    }

    // The first block with a collision box that the segment from start to end meets
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        double length = start.func_72438_d(end);
        int steps = (int) (length / 0.05D) + 1;
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            if (pos.equals(last)) continue;
            last = pos;
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().func_176209_a(state, false)) {
                MovingObjectPosition hit = state.func_177230_c().func_180636_a(this, pos, start, end);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    // Stand-in: whether a solid block stands anywhere in the box
    public boolean isSolid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(minX, minY, minZ), new BlockPos(maxX - 1.0E-7D, maxY - 1.0E-7D, maxZ - 1.0E-7D)))
            if (func_180495_p(pos).func_177230_c().solid) return true;
        return false;
    }
}
