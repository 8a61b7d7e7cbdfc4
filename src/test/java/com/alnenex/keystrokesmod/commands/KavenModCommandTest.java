/*
 * Checks /kavenmod: with no arguments it lists settings as name: value, and with a name and value
 * it sets and saves one, which a fresh KavenConfig reads back. Flags ending in Toggled are run
 * state, so they are neither listed nor saved.
 */
package com.alnenex.keystrokesmod.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.config.KavenConfig;

import java.util.List;

import org.junit.jupiter.api.Test;

class KavenModCommandTest extends GameTest {
    @Test
    void listsEverySettingWithItsValue() {
        act("join");
        List<String> shown = shownBy("/kavenmod");
        // Fourteen lines; a new listed setting changes this count.
        assertEquals(14, shown.size());
        assertTrue(shown.contains("[chat] afterWarpDelay: " + KavenMod.config.afterWarpDelay));
        assertFalse(shown.toString().contains("Toggled"));
    }

    @Test
    void settingIsSavedAndLoadedButRunStateIsNot() {
        act("join");
        // On before the save, so the reloaded copy shows that run state is not stored; it is
        // turned off again at the end for later tests.
        KavenMod.config.zealotMacroToggled = true;
        assertEquals(List.of("[chat] autoReconnect set to true", "[chat] playerFailSafeRange2 set to 4.5"),
                shownBy("/kavenmod autoReconnect true", "/kavenmod playerFailSafeRange2 4.5"));
        KavenConfig loaded = new KavenConfig();
        assertTrue(loaded.autoReconnect);
        assertEquals(4.5, loaded.playerFailSafeRange2);
        assertFalse(loaded.zealotMacroToggled);
        KavenMod.config.zealotMacroToggled = false;
    }

    @Test
    void unknownSettingMissingOrBadValueChangeNothing() {
        act("join");
        int delay = KavenMod.config.afterAOTVDelay;
        boolean hud = KavenMod.config.showHUD;
        // A missing value and one that does not parse give the same message, and "maybe" is not
        // read as a boolean.
        List<String> shown = shownBy("/kavenmod nosuch 1", "/kavenmod afterAOTVDelay", "/kavenmod afterAOTVDelay abc", "/kavenmod showHUD maybe");
        assertEquals(List.of("[chat] Unknown setting: nosuch", "[chat] Bad value for afterAOTVDelay, it takes a int",
                "[chat] Bad value for afterAOTVDelay, it takes a int", "[chat] Bad value for showHUD, it takes a boolean"), shown);
        assertEquals(delay, KavenMod.config.afterAOTVDelay);
        assertEquals(hud, KavenMod.config.showHUD);
        // The saved copy keeps the old delay as well, so the rejected commands wrote nothing new.
        assertEquals(delay, new KavenConfig().afterAOTVDelay);
    }
}
