// Stand-in for Minecraft 1.8.9's EntityCreeper, so that the mod runs without the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLivingBase {
    public EntityCreeper(World world) {
        super(world);
        this.field_70130_N = 0.6F;
        this.field_70131_O = 1.7F;
    }
}
