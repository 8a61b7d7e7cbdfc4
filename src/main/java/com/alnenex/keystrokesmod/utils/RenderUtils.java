package com.alnenex.keystrokesmod.utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public class RenderUtils {
    // Corners of a box, as {x, y, z} picks of min (0) and max (1)
    private static final int[][] CORNERS = {{0, 0, 0}, {1, 0, 0}, {1, 0, 1}, {0, 0, 1}, {0, 1, 0}, {1, 1, 0}, {1, 1, 1}, {0, 1, 1}};
    private static final int[] FACES = {0, 1, 2, 3, 4, 7, 6, 5, 0, 4, 5, 1, 2, 6, 7, 3, 0, 3, 7, 4, 1, 5, 6, 2};
    private static final int[] EDGES = {0, 1, 1, 2, 2, 3, 3, 0, 4, 5, 5, 6, 6, 7, 7, 4, 0, 4, 1, 5, 2, 6, 3, 7};

    // Draws a box round the entity where it stands between ticks, relative to the viewer
    public static void drawEntityBox(Entity entity, Color color, boolean filled, float partialTicks) {
        Entity viewer = Minecraft.func_71410_x().field_71439_g;
        double x = interpolate(entity.field_70142_S, entity.field_70165_t, partialTicks) - interpolate(viewer.field_70142_S, viewer.field_70165_t, partialTicks);
        double y = interpolate(entity.field_70137_T, entity.field_70163_u, partialTicks) - interpolate(viewer.field_70137_T, viewer.field_70163_u, partialTicks);
        double z = interpolate(entity.field_70136_U, entity.field_70161_v, partialTicks) - interpolate(viewer.field_70136_U, viewer.field_70161_v, partialTicks);
        AxisAlignedBB box = entity.func_174813_aQ().func_72317_d(x - entity.field_70165_t, y - entity.field_70163_u, z - entity.field_70161_v);
        double[][] bounds = {{box.field_72340_a, box.field_72338_b, box.field_72339_c}, {box.field_72336_d, box.field_72337_e, box.field_72334_f}};

        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179131_c(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, filled ? 0.3F : 1.0F);
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        worldRenderer.func_181668_a(filled ? GL11.GL_QUADS : GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
        for (int corner : filled ? FACES : EDGES) {
            worldRenderer.func_181662_b(bounds[CORNERS[corner][0]][0], bounds[CORNERS[corner][1]][1], bounds[CORNERS[corner][2]][2]).func_181675_d();
        }
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }

    private static double interpolate(double last, double now, float partialTicks) {
        return last + (now - last) * partialTicks;
    }
}
