// Stand-in for Minecraft 1.8.9's ResourceLocation (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.domain = colon > 1 ? name.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? name.substring(colon + 1) : name;
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
