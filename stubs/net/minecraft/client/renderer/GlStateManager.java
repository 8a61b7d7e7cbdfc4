// Stand-in for Minecraft 1.8.9's GlStateManager (SRG names): the stand-in game draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }
}
