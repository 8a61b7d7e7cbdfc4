package com.alnenex.keystrokesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.modules.AutoLeaveLimbo;
import com.alnenex.keystrokesmod.modules.AutoReconnect;
import com.alnenex.keystrokesmod.modules.FarmingMacro;
import com.alnenex.keystrokesmod.modules.FishingMacro;
import com.alnenex.keystrokesmod.modules.GhostMacro;
import com.alnenex.keystrokesmod.modules.KavenHud;
import com.alnenex.keystrokesmod.modules.LeftAutoClick;
import com.alnenex.keystrokesmod.modules.MiningMacro;
import com.alnenex.keystrokesmod.modules.RightAutoClick;
import com.alnenex.keystrokesmod.modules.ZealotMacro;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.junit.jupiter.api.Test;

class KavenModTest extends GameTest {
    @Test
    void startRegistersCommandsKeyBindingsAndModules() throws Exception {
        assertEquals(Set.of("kavendebug", "kavenmod", "macro", "look"), ClientCommandHandler.instance.func_71555_a().keySet());
        KeyBinding[] keys = mc.field_71474_y.field_74324_K;
        assertEquals(List.of(FarmingMacro.key, FishingMacro.key, LeftAutoClick.key, RightAutoClick.key, ZealotMacro.key, MiningMacro.key, GhostMacro.key),
                Arrays.asList(keys).subList(keys.length - 7, keys.length));

        Field targets = EventBus.class.getDeclaredField("targets");
        targets.setAccessible(true);
        Set<Class<?>> registered = new HashSet<>();
        for (Object target : (List<?>) targets.get(MinecraftForge.EVENT_BUS)) registered.add(target.getClass());
        assertTrue(registered.containsAll(Set.of(KavenMod.class, AutoReconnect.class, AutoLeaveLimbo.class, FarmingMacro.class, FishingMacro.class,
                LeftAutoClick.class, RightAutoClick.class, ZealotMacro.class, MiningMacro.class, GhostMacro.class, KavenHud.class)), registered.toString());
    }
}
