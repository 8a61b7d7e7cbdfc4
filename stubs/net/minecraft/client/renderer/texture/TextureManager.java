// Stand-in for Minecraft 1.8.9's TextureManager (SRG names): the stand-in game draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
    }
}
