package com.alnenex.keystrokesmod.commands;

import com.alnenex.keystrokesmod.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;

public class KavenDebugCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "kavendebug";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/kavendebug";
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        sender.func_145747_a(new ChatComponentText(String.format("Position: %.2f %.2f %.2f, yaw %.1f, pitch %.1f", player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A)));
        MovingObjectPosition over = mc.field_71476_x;
        if (over != null && over.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            BlockPos pos = over.func_178782_a();
            String block = mc.field_71441_e.func_180495_p(pos).func_177230_c().getRegistryName();
            sender.func_145747_a(new ChatComponentText("Looking at: " + block + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p()));
        } else {
            sender.func_145747_a(new ChatComponentText("Looking at: no block"));
        }
        ItemStack held = player.func_70694_bm();
        sender.func_145747_a(new ChatComponentText(held == null ? "Held item: nothing" : "Held item: " + held.func_82833_r() + ", SkyBlock ID: " + Utils.getSkyBlockID(held)));
        sender.func_145747_a(new ChatComponentText("On Hypixel: " + Utils.isOnHypixel(mc) + ", on SkyBlock: " + Utils.isOnSkyblock(mc)));
    }
}
