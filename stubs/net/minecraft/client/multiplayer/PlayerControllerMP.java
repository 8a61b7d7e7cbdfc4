// Stand-in for Minecraft 1.8.9's PlayerControllerMP (SRG names), so that the mod runs without the game.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerControllerMP {
    // A fishing rod casts its hook, or reels it in
    public boolean func_78769_a(EntityPlayer player, World world, ItemStack stack) {
        if (stack == null || stack.func_77973_b() != Items.field_151112_aM) return false;
        if (player.field_71104_cf != null) player.field_71104_cf.func_70106_y();
        else world.func_72838_d(new EntityFishHook(world, player));
        return true;
    }

    // A hit takes five points of health
    public void func_78764_a(EntityPlayer player, Entity target) {
        if (!(target instanceof EntityLivingBase)) return;
        ((EntityLivingBase) target).health -= 5.0F;
        if (((EntityLivingBase) target).health <= 0.0F) target.func_70106_y();
    }
}
