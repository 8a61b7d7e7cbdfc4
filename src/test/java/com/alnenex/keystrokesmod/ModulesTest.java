package com.alnenex.keystrokesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.alnenex.keystrokesmod.modules.AutoLeaveLimbo;
import com.alnenex.keystrokesmod.modules.ZealotMacro;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The modules, driven by the stand-in game's ticks, key presses and chat
class ModulesTest extends GameTest {
    private static final GameSettings keys = mc.field_71474_y;

    @AfterEach
    void stopMacros() {
        Main.tickMillis = 50;
        if (mc.field_71439_g == null) act("join");
        act("/macro");
    }

    // The entity the spawn action adds
    private static Entity spawn(String line) {
        act(line);
        List<Entity> entities = mc.field_71441_e.field_72996_f;
        return entities.get(entities.size() - 1);
    }

    // The game keys held, as "attack forward"
    private static String held() {
        StringBuilder names = new StringBuilder();
        for (KeyBinding key : keys.field_74324_K) if (key.func_151470_d()) names.append(' ').append(key.func_151464_g().substring(4));
        return names.toString().trim();
    }

    private static boolean anyStartsWith(List<String> lines, String start) {
        return lines.stream().anyMatch(line -> line.startsWith(start));
    }

    @Test
    void autoClickersClickEveryTickUntilPressedAgain() {
        act("join");
        for (int n = 3; n <= 4; n++) {
            KeyBinding key = n == 3 ? keys.field_74312_F : keys.field_74313_G;
            int clicks = key.clicks;
            act("press " + n, "tick 5");
            assertTrue(key.clicks - clicks >= 5, "a click each tick");
            act("press " + n, "tick");
            clicks = key.clicks;
            act("tick 5");
            assertEquals(clicks, key.clicks, "no clicks once off");
        }
    }

    @Test
    void farmingMacroWalksOnUntilAWallThenTurns() {
        // yaw 90: forward walks to -x, right strafes to -z, left to +z; walls stop each
        act("join", "pos 0.5 64 0.5 90 0");
        for (int y = 64; y <= 65; y++) act("block -1 " + y + " 0 stone", "block 0 " + y + " -1 stone", "block 0 " + y + " 1 stone");
        act("press 1");
        List<String> moves = new ArrayList<>();
        for (int i = 0; i < 20 && moves.size() < 5; i++) {
            act("tick");
            if (moves.isEmpty() || !moves.get(moves.size() - 1).equals(held())) moves.add(held());
        }
        assertEquals(List.of("attack forward", "attack right", "attack forward", "attack left", "attack forward"), moves);
        assertEquals(0.3, mc.field_71439_g.field_70165_t, 1e-6, "walked forward to the wall");
        assertEquals(0.7, mc.field_71439_g.field_70161_v, 1e-6, "strafed left to the wall");
        act("press 1");
        assertEquals("", held(), "every key let go");
    }

    @Test
    void farmingMacroAntiStuckStrafesWhenHardlyMoving() {
        // sneaking, forward covers under 2 blocks in 1.5 s, and the macro itself never holds left
        act("join", "pos 0.5 64 0.5 90 0");
        KeyBinding.func_74510_a(keys.field_74311_E.func_151463_i(), true);
        KeyBinding left = keys.field_74370_x, back = keys.field_74368_y;
        int lefts = left.downs, backs = back.downs;
        act("press 1");
        tickUntil(() -> left.downs > lefts, 90, "strafes left");
        assertTrue(keys.field_74351_w.func_151470_d(), "while the macro walks forward");
        act("press 1");
        tickUntil(() -> back.downs > backs && !back.func_151470_d(), 120, "the thread ends with a step back");
    }

    @Test
    void fishingMacroReelsInOnABiteAndStepsAside() {
        act("join", "hold 1 fishing_rod", "block 0 62 3 water");
        Entity bobber = spawn("spawn bobber 0.5 62.9 3.5");
        act("press 2", "tick");
        long start = System.currentTimeMillis();
        tickUntil(() -> System.currentTimeMillis() - start > 1700, 200, "time passes");
        act("tick 2");
        assertNotNull(mc.field_71439_g.field_71104_cf, "no bite yet");
        float yaw = mc.field_71439_g.field_70177_z;
        act("move " + bobber.func_145782_y() + " 0.5 62.4 3.5");
        tickUntil(() -> mc.field_71439_g.field_71104_cf == null, 2, "reels in");
        assertEquals(15, Math.abs(mc.field_71439_g.field_70177_z - yaw), 1e-3, "turns by 15");
        assertTrue(keys.field_74366_z.func_151470_d() || keys.field_74370_x.func_151470_d(), "moves aside");
        act("press 2");
    }

    @Test
    void fishingMacroFightsASeaCreatureThenTurnsBack() {
        act("join");
        EntityLivingBase creeper = (EntityLivingBase) spawn("spawn creeper 1 64 2.5");
        act("press 2");
        tickUntil(() -> creeper.func_110143_aJ() < 20, 60, "hits it");
        assertTrue(mc.field_71439_g.field_70177_z < -3, "turned toward it");
        tickUntil(() -> Math.abs(mc.field_71439_g.field_70177_z) < 1, 80, "turns back");
        act("press 2");
    }

    @Test
    void fishingMacroCountsEachMobInReachOnceAndTargetsTheOneThatEndsTheWait() {
        // 60 creepers in reach: the 30th (west) ends the 30-count wait, the others stand east
        act("join", "press 2");
        for (int i = 1; i <= 60; i++) act(i == 30 ? "spawn creeper -1.5 64 0.5" : "spawn creeper 2.5 64 0.5");
        act("tick");
        assertTrue(mc.field_71439_g.field_70177_z > 0, "turns west, toward the 30th");
        act("press 2");
    }

    @Test
    void zealotMacroFacesAndShootsAnEndermanBeforeAWall() {
        act("join", "pos 0.5 64 0.5 40 0");
        for (int y = 64; y <= 66; y++) act("block 0 " + y + " 7 stone");
        Entity enderman = spawn("spawn enderman 0.5 64 5.5");
        KeyBinding use = keys.field_74313_G;
        int shots = use.downs;
        act("press 5");
        tickUntil(() -> use.downs > shots && Math.abs(mc.field_71439_g.field_70177_z) < 1, 40, "faces and shoots it");
        assertEquals(0, ZealotMacro.blacklistedEntities.get(enderman), "no miss");
        act("press 5", "tick 8");
    }

    @Test
    void zealotMacroLeavesAnEndermanAloneAfterThreeMisses() {
        act("join", "pos 0.5 64 0.5 40 0", "block 0 64 3 stone", "block 0 65 3 stone");
        Entity enderman = spawn("spawn enderman 0.5 64 5.5");
        act("press 5");
        tickUntil(() -> ZealotMacro.blacklistedEntities.getOrDefault(enderman, 0) >= 3, 100, "three misses");
        act("tick 10", "pos 0.5 64 0.5 90 0");
        int shots = keys.field_74313_G.downs;
        act("tick 20");
        assertEquals(3, ZealotMacro.blacklistedEntities.get(enderman), "three misses, no more");
        assertEquals(90, mc.field_71439_g.field_70177_z, 1e-3, "not faced again");
        assertEquals(shots, keys.field_74313_G.downs, "not shot again");
        act("press 5", "tick 8");
    }

    @Test
    void ghostMacroKeyTogglesIt() {
        act("join", "press 7");
        assertTrue(KavenMod.config.ghostMacroToggled);
        act("press 7");
        assertFalse(KavenMod.config.ghostMacroToggled);
    }

    @Test
    void autoReconnectConnectsAfter500TicksOutOfAWorldWhenOn() {
        Main.tickMillis = 0;
        act("join", "/kavenmod autoReconnect false", "leave");
        assertFalse(anyStartsWith(shownBy("tick 600"), "[connect] "), "off: stays out");
        act("join", "/kavenmod autoReconnect true", "leave");
        assertFalse(anyStartsWith(shownBy("tick 490"), "[connect] "), "not before 500 ticks");
        assertTrue(anyStartsWith(shownBy("tick 20"), "[connect] "), "connects again");
        act("join", "/kavenmod autoReconnect false");
    }

    @Test
    void autoLeaveLimboSendsItsCommandOnTheLimboLineWhenOn() throws Exception {
        Field field = AutoLeaveLimbo.class.getDeclaredField("stringTable");
        field.setAccessible(true);
        String[] table = (String[]) field.get(null);
        String limbo = "server You are: " + table[0] + ".";
        act("join", "/kavenmod autoLeaveLimbo true");
        assertTrue(shownBy(limbo).contains("[sent] " + table[1]), "sends its command");
        assertFalse(anyStartsWith(shownBy("server Welcome back!"), "[sent]"), "nothing on another line");
        act("/kavenmod autoLeaveLimbo false");
        assertFalse(anyStartsWith(shownBy(limbo), "[sent]"), "nothing when off");
    }
}
