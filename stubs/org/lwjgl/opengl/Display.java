// Stand-in for LWJGL 2's Display: the stand-in game opens no window.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

public class Display {
    public static void setTitle(String title) {
    }

    public static int setIcon(ByteBuffer[] icons) {
        return icons.length;
    }
}
