// Stand-in for Minecraft 1.8.9's ItemStack (SRG names), so that the mod runs without the game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    private final NBTTagCompound tag = new NBTTagCompound();
    private String displayName;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public String func_82833_r() {
        return displayName != null ? displayName : item.name;
    }

    public ItemStack func_151001_c(String name) {
        // Stored in a field here; the game stores it in the stack's tag.
        this.displayName = name;
        return this;
    }

    public NBTTagCompound func_179543_a(String key, boolean create) {
        if (tag.func_74764_b(key)) return tag.func_74775_l(key);
        if (!create) return null;
        tag.func_74782_a(key, new NBTTagCompound());
        return tag.func_74775_l(key);
    }
}
