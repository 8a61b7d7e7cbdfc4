/*
 * Checks that UpdateGui opens once, on the first tick after the main menu, when the reported
 * version differs from the mod's own, and that it stays shut when the two match.
 */
package com.alnenex.keystrokesmod.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.KavenMod;

import java.util.List;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The second test changes shared static state, so it must run after the first.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UpdateGuiTest extends GameTest {
    @Test
    @Order(1)
    void opensOnceOnTheTickAfterTheMainMenuWhenTheVersionsDiffer() {
        assertInstanceOf(GuiMainMenu.class, mc.field_71462_r);
        act("tick");
        assertInstanceOf(UpdateGui.class, mc.field_71462_r);
        // All three texts centre on x 213: the stub font is 6 wide per character, so "Download"
        // (48 wide) starts at 189 and "Close" (30 wide) at 198.
        assertEquals(List.of("[screen] UpdateGui", "[button] Download", "[button] Close",
                "[text] \"A new version of Kaven Mod is out: 5.3\" at 99,90 colour ffffff",
                "[text] \"Download\" at 189,126 colour e0e0e0", "[text] \"Close\" at 198,150 colour e0e0e0"), shownBy("screen"));
        act("click Download");
        assertInstanceOf(UpdateGui.class, mc.field_71462_r);
        act("click Close", "tick 2", "leave", "tick 2");
        assertInstanceOf(GuiMainMenu.class, mc.field_71462_r);
    }

    @Test
    @Order(2)
    void staysShutWhenTheVersionsMatch() {
        // Clears the once-only flag, so only the version match can keep the screen shut.
        UpdateGui.shownGui = false;
        KavenMod.response.addProperty("version", KavenMod.class.getAnnotation(Mod.class).version());
        act("leave", "tick 2");
        assertInstanceOf(GuiMainMenu.class, mc.field_71462_r);
    }
}
