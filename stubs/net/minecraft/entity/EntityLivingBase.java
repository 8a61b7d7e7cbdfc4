// Stand-in for Minecraft 1.8.9's EntityLivingBase (SRG names), so that the mod runs without the game.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }
}
