package com.alnenex.keystrokesmod.commands;

import com.alnenex.keystrokesmod.KavenMod;

import java.lang.reflect.Field;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class KavenModCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "kavenmod";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/kavenmod [<setting> <value>]";
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        try {
            if (args.length == 0) {
                for (Field field : KavenMod.config.getSettings()) {
                    sender.func_145747_a(new ChatComponentText(field.getName() + ": " + field.get(KavenMod.config)));
                }
                return;
            }
            Field setting = null;
            for (Field field : KavenMod.config.getSettings()) {
                if (field.getName().equalsIgnoreCase(args[0])) setting = field;
            }
            if (setting == null) {
                sender.func_145747_a(new ChatComponentText("Unknown setting: " + args[0]));
                return;
            }
            Object value = args.length < 2 ? null : parse(setting.getType(), args[1]);
            if (value == null) {
                sender.func_145747_a(new ChatComponentText("Bad value for " + setting.getName() + ", it takes a " + setting.getType().getSimpleName()));
                return;
            }
            setting.set(KavenMod.config, value);
            KavenMod.config.save();
            sender.func_145747_a(new ChatComponentText(setting.getName() + " set to " + value));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static Object parse(Class<?> type, String text) {
        try {
            if (type == boolean.class) return text.equalsIgnoreCase("true") ? Boolean.TRUE : text.equalsIgnoreCase("false") ? Boolean.FALSE : null;
            if (type == int.class) return Integer.valueOf(text);
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
