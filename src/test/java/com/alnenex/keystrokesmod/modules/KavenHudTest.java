package com.alnenex.keystrokesmod.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.KavenMod;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KavenHudTest extends GameTest {
    // The first tick in a world opens the mod's update screen once; the next join closes it
    @BeforeAll
    static void pastUpdateScreen() {
        act("join", "tick", "join");
    }

    // The text one tick draws, without its colour (that cycles with time)
    private static List<String> frame() {
        act("tick");
        assertNull(mc.field_71462_r);
        return mc.field_71466_p.drawn.stream().map(s -> s.replaceAll(" colour \\w+$", "")).collect(Collectors.toList());
    }

    @Test
    void drawsTheTopLineAndNoModuleIsEnabledAccepts() {
        act("join", "/kavenmod showHUD true");
        List<String> top = frame();
        // Its two strings (drawn at both phases of the render tick), and no module line
        assertEquals(2, new HashSet<>(top).size(), "the top line's two strings only");
        act("press 3");
        assertTrue(KavenMod.config.autoClickToggled);
        assertEquals(top, frame());
        act("press 3");
    }

    @Test
    void drawsNothingWhenHidden() {
        act("join", "/kavenmod showHUD false");
        assertTrue(frame().isEmpty());
    }
}
