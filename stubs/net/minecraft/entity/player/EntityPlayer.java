// Stand-in for Minecraft 1.8.9's EntityPlayer (SRG names), so that the mod runs without the game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public EntityFishHook field_71104_cf;

    public EntityPlayer(World world, String name) {
        super(world);
        this.customName = name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public Scoreboard func_96123_co() {
        return field_70170_p.func_96441_U();
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END));
    }
}
