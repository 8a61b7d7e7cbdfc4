// Stand-in for Minecraft 1.8.9's EntityOtherPlayerMP, so that the mod runs without the game.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer {
    public EntityOtherPlayerMP(World world, String name) {
        super(world, name);
    }
}
