// Stand-in for Minecraft 1.8.9's EntitySilverfish, so that the mod runs without the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySilverfish extends EntityLivingBase {
    public EntitySilverfish(World world) {
        super(world);
        this.field_70130_N = 0.4F;
        this.field_70131_O = 0.3F;
    }
}
