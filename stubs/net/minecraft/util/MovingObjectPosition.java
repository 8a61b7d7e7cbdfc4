// Stand-in for Minecraft 1.8.9's MovingObjectPosition (SRG names), so that the mod runs without the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    public final MovingObjectType field_72313_a;
    public final Vec3 field_72307_f;
    public final EnumFacing field_178784_b;
    public Entity field_72308_g;
    private final BlockPos blockPos;

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side) {
        this(MovingObjectType.BLOCK, hitVec, side, BlockPos.field_177992_a);
    }

    public MovingObjectPosition(Entity entity) {
        // An entity hit reports the origin block position here, where the game leaves it null.
        this(MovingObjectType.ENTITY, new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), null, BlockPos.field_177992_a);
        this.field_72308_g = entity;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
