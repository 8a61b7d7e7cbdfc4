// Stand-in for Minecraft 1.8.9's EnumFacing (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    public String func_176610_l() {
        return name().toLowerCase();
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }
}
