// Stand-in for Minecraft 1.8.9's VertexFormat: the stand-in game draws nothing.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
