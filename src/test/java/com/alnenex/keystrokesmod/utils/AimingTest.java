/*
 * Checks the aiming helpers: Rotater's angles from a point to a target, its static rotating flag
 * clearing after a yaw-only turn with a screen open, the nearest multiple of 90 to a negative yaw,
 * and a block hit traced from a given origin.
 */
package com.alnenex.keystrokesmod.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alnenex.keystrokesmod.GameTest;
import com.alnenex.keystrokesmod.Utils;

import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;

import org.junit.jupiter.api.Test;

// The aiming helpers the macros turn and mine with
class AimingTest extends GameTest {

    @Test
    void rotaterTurnsFromAPointTowardTheTarget() {
        act("join", "pos 0.5 64 0.5 0 0");
        // The target is 10 west and 10 up, so yaw is 90 and pitch is -45, since negative pitch
        // looks up.
        Rotater rotater = new Rotater(new Vec3(0, 64, 0), new Vec3(-10, 74, 0), 1.0F);
        assertEquals(90, rotater.yaw, 1e-3, "west");
        assertEquals(-45, rotater.pitch, 1e-3, "up");
    }

    @Test
    void yawOnlyRotationStoppedByAScreenLetsTheNextOneStart() {
        act("join", "leave");
        new Rotater(30, 0, 10).rotateYawOnly();
        long start = System.currentTimeMillis();
        while (Rotater.rotating && System.currentTimeMillis() - start < 2000) Thread.onSpinWait();
        assertFalse(Rotater.rotating);
        act("join");
    }

    @Test
    void nearestAxisOfANegativeYaw() {
        act("join", "pos 0.5 64 0.5 -80 0");
        // Of the multiples of 90, -90 is the nearest to -80.
        assertEquals(-90, Utils.getYawClosestTo90Degrees(), 1e-3);
    }

    @Test
    void blockHitIsTracedFromTheGivenOrigin() {
        act("join", "pos 0.5 64 0.5 0 0", "block 10 64 0 stone");
        // The origin is 2.5 from the block's z=1 face and so within 4.5, while the player is about
        // 10 away.
        Vec3 hit = PlayerUtil.canHitBlock(new Vec3(10.5, 65.5, 3.5), new BetterBlockPos(new BlockPos(10, 64, 0)), 4.5F);
        assertNotNull(hit, "in reach of the origin, not of the player");
        assertEquals(1.0, hit.field_72449_c, 1e-6, "on the face toward the origin");
    }
}
