// Stand-in for Minecraft 1.8.9's Item, so that the mod runs without the game.
package net.minecraft.item;

public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
