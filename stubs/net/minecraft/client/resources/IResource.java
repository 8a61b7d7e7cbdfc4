// Stand-in for Minecraft 1.8.9's IResource (SRG names), so that the mod runs without the game.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b();
}
