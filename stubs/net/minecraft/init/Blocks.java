// Stand-in for Minecraft 1.8.9's Blocks (SRG names), so that the mod runs without the game.
package net.minecraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Blocks {
    private static final Map<String, Block> byName = new HashMap<>();
    public static final Block field_150350_a = register("air", false, false);
    public static final Block field_150348_b = register("stone", true, false);
    public static final Block field_150355_j = register("water", false, true);
    public static final Block field_150486_ae = register("chest", true, false);
    public static final Block field_150442_at = register("lever", true, false);
    public static final Block field_150465_bP = register("skull", true, false);
    public static final Block field_150447_bR = register("trapped_chest", true, false);
    public static final Block field_180397_cI = register("prismarine", true, false);
    public static final Block field_150325_L = register("wool", true, false);
    public static final Block field_150406_ce = register("stained_hardened_clay", true, false);

    private static Block register(String name, boolean solid, boolean liquid) {
        Block block = new Block(name, solid, liquid);
        byName.put(name, block);
        return block;
    }

    // Stand-in: the block of that name; any other name is a new solid block
    public static Block byName(String name) {
        return byName.containsKey(name) ? byName.get(name) : register(name, true, false);
    }
}
