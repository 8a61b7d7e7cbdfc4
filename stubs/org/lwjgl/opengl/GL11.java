// Stand-in for LWJGL 2's GL11: the stand-in game draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_QUADS = 7;

    public static void glTranslated(double x, double y, double z) {
    }
}
