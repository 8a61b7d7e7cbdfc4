package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;
import com.alnenex.keystrokesmod.utils.BetterBlockPos;
import com.alnenex.keystrokesmod.utils.PlayerUtil;
import com.alnenex.keystrokesmod.utils.RotationUtils;
import com.alnenex.keystrokesmod.utils.Rotater;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MiningMacro {
    private final Minecraft mc = Minecraft.func_71410_x();
    public static final Map<Entity, Integer> blacklistedEntities = new HashMap<>();
    public static KeyBinding key = new KeyBinding("Mining Macro", 0, "Kaven Mod");

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent event) {
        if (!key.func_151468_f()) return;
        if (!KavenMod.config.miningMacroToggled) {
            Utils.sendModMessage("Mining Macro enabled");
            KavenMod.config.miningMacroToggled = true;
        } else {
            KeyBinding.func_74510_a(mc.field_71474_y.field_74312_F.func_151463_i(), false);
            Utils.sendModMessage("Mining Macro disabled");
            KavenMod.config.miningMacroToggled = false;
        }
    }

    // Shoots a golden goblin that is near, else mines the nearest mithril it can hit
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (!KavenMod.config.miningMacroToggled) return;
        if (event.phase != TickEvent.Phase.START) return;
        if (!Utils.isInGame(mc)) return;
        Entity goblin = getClosestGoblin();
        if (goblin != null) {
            RotationUtils.faceGoblin(goblin, 1.0F);
            return;
        }
        Vec3 eyes = PlayerUtil.getPositionEyes();
        Vec3 target = null;
        double closest = Double.MAX_VALUE;
        for (BlockPos pos : PlayerUtil.getPlayerBlocks()) {
            if (!isMithril(mc.field_71441_e.func_180495_p(pos).func_177230_c())) continue;
            double distance = eyes.func_72436_e(new Vec3(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D));
            if (distance >= closest) continue;
            Vec3 hit = PlayerUtil.canHitBlock(eyes, new BetterBlockPos(pos), 4.5F);
            if (hit != null) {
                closest = distance;
                target = hit;
            }
        }
        if (target == null) return;
        if (!Rotater.rotating) new Rotater(target, 10.0F).rotate();
        KeyBinding.func_74510_a(mc.field_71474_y.field_74312_F.func_151463_i(), true);
    }

    public static boolean canShootEntity(Entity entity, float partialTicks) {
        return ZealotMacro.canShootEman(entity, partialTicks);
    }

    private static boolean isMithril(Block block) {
        return block == Blocks.field_180397_cI || block == Blocks.field_150325_L || block == Blocks.field_150406_ce;
    }

    private Entity getClosestGoblin() {
        Entity closest = null;
        double closestDistance = 9999.0D;
        for (Entity entity : mc.field_71441_e.field_72996_f) {
            if (!(entity instanceof EntityOtherPlayerMP) || !Utils.isGoldenGoblin((EntityOtherPlayerMP) entity)) continue;
            blacklistedEntities.putIfAbsent(entity, 0);
            if (((EntityOtherPlayerMP) entity).func_110143_aJ() <= 0.0F || blacklistedEntities.get(entity) >= 3) continue;
            double distance = entity.func_70092_e(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = entity;
            }
        }
        return closest;
    }
}
