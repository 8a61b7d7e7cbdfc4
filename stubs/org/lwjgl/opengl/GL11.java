// Stand-in for LWJGL 2's GL11: the stand-in game draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glTranslated(double x, double y, double z) {
    }
}
