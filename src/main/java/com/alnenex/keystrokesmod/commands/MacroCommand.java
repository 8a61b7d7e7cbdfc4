package com.alnenex.keystrokesmod.commands;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.config.KavenConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class MacroCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "macro";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/macro";
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    // Stops every macro and auto clicker that is on and lets go of the keys they hold
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        KavenConfig config = KavenMod.config;
        int stopped = 0;
        for (boolean on : new boolean[]{config.autoClickToggled, config.rightAutoClickToggled, config.farmingMacroToggled, config.fishingMacroToggled, config.zealotMacroToggled, config.ghostMacroToggled, config.miningMacroToggled}) {
            if (on) stopped++;
        }
        config.autoClickToggled = false;
        config.rightAutoClickToggled = false;
        config.farmingMacroToggled = false;
        config.fishingMacroToggled = false;
        config.zealotMacroToggled = false;
        config.ghostMacroToggled = false;
        config.miningMacroToggled = false;
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        for (KeyBinding key : new KeyBinding[]{settings.field_74312_F, settings.field_74313_G, settings.field_74351_w, settings.field_74370_x, settings.field_74368_y, settings.field_74366_z, settings.field_74311_E}) {
            KeyBinding.func_74510_a(key.func_151463_i(), false);
        }
        sender.func_145747_a(new ChatComponentText("Stopped " + stopped + " macros"));
    }
}
