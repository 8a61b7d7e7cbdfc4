package com.alnenex.keystrokesmod.commands;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class LookCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "look";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/look <yaw> <pitch>";
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        try {
            float yaw = Float.parseFloat(args[0]);
            float pitch = Float.parseFloat(args[1]);
            Minecraft.func_71410_x().field_71439_g.field_70177_z = yaw;
            Minecraft.func_71410_x().field_71439_g.field_70125_A = pitch;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            sender.func_145747_a(new ChatComponentText("Usage: " + func_71518_a(sender)));
        }
    }
}
