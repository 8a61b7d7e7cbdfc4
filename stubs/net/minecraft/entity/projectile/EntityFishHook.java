// Stand-in for Minecraft 1.8.9's EntityFishHook (SRG names), so that the mod runs without the game.
// A cast hook flies along the angler's look and falls until it floats in water or lands on a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityFishHook extends Entity {
    public EntityPlayer field_146042_b;

    public EntityFishHook(World world, double x, double y, double z, EntityPlayer angler) {
        super(world);
        this.field_70130_N = 0.25F;
        this.field_70131_O = 0.25F;
        func_70107_b(x, y, z);
        this.field_146042_b = angler;
        angler.field_71104_cf = this;
    }

    public EntityFishHook(World world, EntityPlayer angler) {
        this(world, angler.field_70165_t, angler.field_70163_u + angler.func_70047_e(), angler.field_70161_v, angler);
        Vec3 look = angler.func_70676_i(1.0F);
        this.field_70159_w = look.field_72450_a;
        this.field_70181_x = look.field_72448_b;
        this.field_70179_y = look.field_72449_c;
    }

    @Override
    public void func_70071_h_() {
        if (func_70090_H() || field_70170_p.isSolid(field_70165_t, field_70163_u, field_70161_v, field_70165_t + 0.01D, field_70163_u + 0.01D, field_70161_v + 0.01D)) {
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            return;
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70181_x -= 0.04D;
        if (field_70163_u < 0.0D) func_70106_y();
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
        if (field_146042_b != null && field_146042_b.field_71104_cf == this) field_146042_b.field_71104_cf = null;
    }
}
