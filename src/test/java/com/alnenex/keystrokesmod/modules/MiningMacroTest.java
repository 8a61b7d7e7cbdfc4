/*
 * Checks the mining macro that key 6 toggles. It should turn to prismarine beside the player
 * rather than nearer stone and hold attack on it, shoot a goblin with use-key presses, and give up
 * on a goblin after three misses, counted per entity in MiningMacro.blacklistedEntities. Every
 * test starts from a join and ends with the macro off.
 */
package com.alnenex.keystrokesmod.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.KavenMod;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MiningMacroTest extends GameTest {
    private final KeyBinding attack = mc.field_71474_y.field_74312_F;
    private final KeyBinding use = mc.field_71474_y.field_74313_G;

    // The first tick in a world opens the mod's update screen once; the next join closes it
    @BeforeAll
    static void pastUpdateScreen() {
        act("join", "tick", "join");
    }

    @BeforeEach
    void join() {
        act("join");
    }

    @AfterEach
    void macroOff() {
        // Key 6 toggles, so it is pressed only while the macro is on; ten ticks let it wind down
        // before the check.
        if (KavenMod.config.miningMacroToggled) act("press 6");
        act("tick 10");
        assertFalse(KavenMod.config.miningMacroToggled);
    }

    private static boolean looksAt(BlockPos pos) {
        MovingObjectPosition over = mc.field_71476_x;
        return over != null && over.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && pos.equals(over.func_178782_a());
    }

    // A goblin 2.5 blocks east of the player, who faces south
    private static Entity goblin() {
        act("pos 0.5 64 0.5 0 0", "spawn goblin 3 64 0.5");
        // The goblin is the first other-player entity in the world; get() throws if none spawned.
        return mc.field_71441_e.field_72996_f.stream().filter(e -> e instanceof EntityOtherPlayerMP).findFirst().get();
    }

    private static int misses(Entity goblin) {
        // Gives -1 for a goblin that is not yet tracked, else its miss count.
        return MiningMacro.blacklistedEntities.getOrDefault(goblin, -1);
    }

    @Test
    void minesTheMithrilBesideNotTheNearerStoneAhead() {
        // The stone is straight ahead at 1.5 blocks; the prismarine is three blocks east and one
        // south, yet the macro must prefer it.
        BlockPos stone = new BlockPos(0, 65, 2), mithril = new BlockPos(3, 65, 1);
        act("block 0 65 2 stone", "block 3 65 1 prismarine", "pos 0.5 64 0.5 0 0");
        assertTrue(looksAt(stone));
        act("press 6");
        tickUntil(() -> looksAt(mithril) && attack.func_151470_d(), 60, "turns to the prismarine, attack held");
        for (int i = 0; i < 20; i++) {
            act("tick");
            assertTrue(looksAt(mithril) && attack.func_151470_d(), "stays on the prismarine");
        }
        act("press 6");
        assertFalse(attack.func_151470_d());
        act("tick 5");
        assertFalse(attack.func_151470_d());
    }

    @Test
    void shootsAGoblinWithAWallBehind() {
        act("block 6 64 0 stone", "block 6 65 0 stone", "block 6 66 0 stone");
        Entity goblin = goblin();
        // Counting from here, two more presses mean at least two shots.
        int downs = use.downs;
        act("press 6");
        tickUntil(() -> use.downs >= downs + 2 && mc.field_71476_x != null && mc.field_71476_x.field_72308_g == goblin, 60, "faces the goblin and shoots");
        act("tick 20");
        // The goblin is tracked with no misses counted.
        assertEquals(0, misses(goblin));
    }

    @Test
    void leavesAGoblinAloneAfterThreeMisses() {
        // A two-high wall at x 2, between the player at x 0.5 and the goblin at x 3.
        act("block 2 64 0 stone", "block 2 65 0 stone");
        Entity goblin = goblin();
        act("press 6");
        tickUntil(() -> misses(goblin) >= 3, 100, "three misses counted");
        act("tick 20");
        // Once three misses are in and 20 ticks have passed, another 20 ticks bring no new use
        // presses.
        int downs = use.downs;
        act("tick 20");
        assertEquals(3, misses(goblin));
        assertEquals(downs, use.downs, "no more shots");
    }
}
