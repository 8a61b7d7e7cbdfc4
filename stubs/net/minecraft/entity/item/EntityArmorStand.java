// Stand-in for Minecraft 1.8.9's EntityArmorStand, so that the mod runs without the game.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    public EntityArmorStand(World world) {
        super(world);
        this.field_70130_N = 0.5F;
        this.field_70131_O = 1.975F;
    }
}
