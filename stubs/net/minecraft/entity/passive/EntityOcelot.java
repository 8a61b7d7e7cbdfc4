// Stand-in for Minecraft 1.8.9's EntityOcelot, so that the mod runs without the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityOcelot extends EntityLivingBase {
    public EntityOcelot(World world) {
        super(world);
        this.field_70130_N = 0.6F;
        this.field_70131_O = 0.7F;
    }
}
