/*
 * Checks three chat commands by the chat lines they print: /look sets yaw and pitch, /macro
 * switches off running macros and lets held keys go, and /kavendebug reports position, the block
 * looked at, the held item and the Hypixel and SkyBlock flags.
 */
package com.alnenex.keystrokesmod.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.KavenMod;

import java.util.List;

import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {
    @Test
    void lookTurnsThePlayer() {
        act("join", "/look 45.5 -30");
        // 45.5 and -30 are exact in binary, so exact float equality is fine here.
        assertEquals(45.5F, mc.field_71439_g.field_70177_z);
        assertEquals(-30.0F, mc.field_71439_g.field_70125_A);
    }

    @Test
    void lookWithMissingOrBadArgumentsGivesItsUsage() {
        act("join");
        // A missing pitch and a non-numeric yaw give the same usage line, and the yaw stays at 0.
        assertEquals(List.of("[chat] Usage: /look <yaw> <pitch>", "[chat] Usage: /look <yaw> <pitch>"), shownBy("/look 10", "/look a 5"));
        assertEquals(0.0F, mc.field_71439_g.field_70177_z);
    }

    @Test
    void macroStopsWhatIsOnAndLetsTheKeysGo() {
        act("join", "press 3", "press 5");
        // Holds two keys by key code so the last check can see that /macro let them go.
        KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), true);
        KeyBinding.func_74510_a(mc.field_71474_y.field_74312_F.func_151463_i(), true);
        assertEquals(List.of("[chat] Stopped 2 macros"), shownBy("/macro"));
        assertFalse(KavenMod.config.autoClickToggled || KavenMod.config.zealotMacroToggled);
        assertFalse(mc.field_71474_y.field_74370_x.func_151470_d() || mc.field_71474_y.field_74312_F.func_151470_d());
    }

    @Test
    void debugSaysWhereThePlayerIsWhatItLooksAtAndHolds() {
        act("join");
        assertEquals(List.of("[chat] Position: 0.50 64.00 0.50, yaw 0.0, pitch 0.0", "[chat] Looking at: no block", "[chat] Held item: nothing",
                "[chat] On Hypixel: true, on SkyBlock: false"), shownBy("/kavendebug"));
        // Places stone, aims at it, holds a named pickaxe and puts SkyBlock on the scoreboard; the
        // report lines are then checked by index.
        act("block 0 64 3 stone", "aim 0 64 3", "hold 0 diamond_pickaxe Pick", "scoreboard SKYBLOCK");
        List<String> shown = shownBy("/kavendebug");
        assertEquals("[chat] Looking at: minecraft:stone at 0 64 3", shown.get(1));
        assertTrue(shown.get(2).startsWith("[chat] Held item: Pick, SkyBlock ID: "), shown.get(2));
        assertEquals("[chat] On Hypixel: true, on SkyBlock: true", shown.get(3));
    }
}
