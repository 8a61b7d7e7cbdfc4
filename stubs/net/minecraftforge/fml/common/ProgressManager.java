// Stand-in for Forge 1.8.9's ProgressManager: the stand-in game shows no loading screen.
package net.minecraftforge.fml.common;

public class ProgressManager {
    public static ProgressBar push(String title, int steps) {
        return new ProgressBar();
    }

    public static void pop(ProgressBar bar) {
    }

    public static class ProgressBar {
        public void step(String message) {
        }
    }
}
