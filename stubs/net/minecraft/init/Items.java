// Stand-in for Minecraft 1.8.9's Items (SRG names), so that the mod runs without the game.
package net.minecraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class Items {
    private static final Map<String, Item> byName = new HashMap<>();
    public static final Item field_151112_aM = register("fishing_rod");
    public static final Item field_151169_ag = register("golden_helmet");
    public static final Item field_151171_ah = register("golden_chestplate");
    public static final Item field_151149_ai = register("golden_leggings");
    public static final Item field_151151_aj = register("golden_boots");
    public static final Item field_151020_U = register("chainmail_helmet");
    public static final Item field_151023_V = register("chainmail_chestplate");
    public static final Item field_151022_W = register("chainmail_leggings");
    public static final Item field_151029_X = register("chainmail_boots");

    private static Item register(String name) {
        Item item = new Item(name);
        byName.put(name, item);
        return item;
    }

    // Stand-in: the item of that name; any other name is a new item
    public static Item byName(String name) {
        return byName.containsKey(name) ? byName.get(name) : register(name);
    }
}
