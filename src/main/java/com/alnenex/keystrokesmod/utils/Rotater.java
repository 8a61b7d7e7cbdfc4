package com.alnenex.keystrokesmod.utils;

import com.alnenex.keystrokesmod.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class Rotater {
    private final static Minecraft mc = Minecraft.func_71410_x();
    public float yaw;
    public float pitch;
    public int divider;
    public static volatile boolean rotating;

    public void add() {
        if (Rotater.notNull(mc.field_71462_r)) {
            return;
        }
        mc.field_71439_g.field_70177_z += yaw;
        mc.field_71439_g.field_70125_A += pitch;
    }

    public void rotate() {
        rotating = true;
        int[] ticks = new int[1];
        new Thread(() -> {
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider)) {
                add();
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public void rotate(int extra) {
        rotating = true;
        int[] ticks = new int[1];
        new Thread(() -> {
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider + extra)) {
                add();
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public void rotate(int extra, int sleep) {
        rotating = true;
        int[] ticks = new int[1];
        new Thread(() -> {
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider + extra)) {
                add();
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(sleep);
            rotating = false;
        }).start();
    }

    public void rotateSameThread() {
        rotating = true;
        int ticks = 0;
        while (Rotater.lessThan(ticks, divider)) {
            add();
            Utils.sleep(10);
            ticks++;
        }
        Utils.sleep(75);
        rotating = false;
    }

    public void rotateSameThread(int extra) {
        rotating = true;
        int ticks = 0;
        while (Rotater.lessThan(ticks, divider + extra)) {
            add();
            Utils.sleep(10);
            ticks++;
        }
        Utils.sleep(75);
        rotating = false;
    }

    public void rotateSameThread(int extra, int sleep) {
        rotating = true;
        int ticks = 0;
        while (Rotater.lessThan(ticks, divider + extra)) {
            add();
            Utils.sleep(10);
            ticks++;
        }
        Utils.sleep(sleep);
        rotating = false;
    }

    public void rotateYawOnly() {
        rotating = true;
        float[] randomPitch = new float[1];
        int[] ticks = new int[1];
        new Thread(() -> {
            randomPitch[0] = Utils.randomNumber() / divider;
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider)) {
                if (Rotater.notNull(mc.field_71462_r)) {
                    break;
                }
                // yaw
                mc.field_71439_g.field_70177_z += yaw;
                // pitch
                mc.field_71439_g.field_70125_A += randomPitch[0];
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public void rotateYawOnly(int extra) {
        rotating = true;
        float[] randomPitch = new float[1];
        int[] ticks = new int[1];
        new Thread(() -> {
            randomPitch[0] = Utils.randomNumber() / divider;
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider + extra)) {
                if (Rotater.notNull(mc.field_71462_r)) {
                    break;
                }
                // yaw
                mc.field_71439_g.field_70177_z += yaw;
                // pitch
                mc.field_71439_g.field_70125_A += randomPitch[0];
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public void rotatePitchOnly() {
        rotating = true;
        float[] randomYaw = new float[1];
        int[] ticks = new int[1];
        new Thread(() -> {
            randomYaw[0] = Utils.randomNumber() / divider;
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider)) {
                if (Rotater.notNull(mc.field_71462_r)) {
                    break;
                }
                // pitch
                mc.field_71439_g.field_70125_A += pitch;
                // yaw
                mc.field_71439_g.field_70177_z += randomYaw[0];
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public void rotatePitchOnly(int extra) {
        rotating = true;
        float[] randomYaw = new float[1];
        int[] ticks = new int[1];
        new Thread(() -> {
            randomYaw[0] = Utils.randomNumber() / divider;
            ticks[0] = 0;
            while (Rotater.lessThan(ticks[0], divider + extra)) {
                if (Rotater.notNull(mc.field_71462_r)) {
                    break;
                }
                // pitch
                mc.field_71439_g.field_70125_A += pitch;
                // yaw
                mc.field_71439_g.field_70177_z += randomYaw[0];
                Utils.sleep(10);
                ticks[0] += 1;
            }
            Utils.sleep(75);
            rotating = false;
        }).start();
    }

    public static void snapTo(Vec3 target) {
        double xdiff = target.field_72450_a - mc.field_71439_g.field_70165_t;
        double ydiff = target.field_72448_b - (mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e());
        double zdiff = target.field_72449_c - mc.field_71439_g.field_70161_v;
        double dist = MathHelper.func_76133_a((xdiff * xdiff + zdiff * zdiff));
        double yaw = (MathHelper.func_181159_b(zdiff, xdiff) * 180D / Math.PI) - 90;
        double pitch = -(MathHelper.func_181159_b(ydiff, dist) * 180D / Math.PI);
        mc.field_71439_g.field_70177_z += (float)MathHelper.func_76138_g(yaw - mc.field_71439_g.field_70177_z);
        mc.field_71439_g.field_70125_A += (float)MathHelper.func_76138_g(pitch - mc.field_71439_g.field_70125_A);
    }

    public static void snapAndLeftClick(Vec3 target) {
        rotating = true;
        double[] xdiff = new double[1];
        double[] ydiff = new double[1];
        double[] zdiff = new double[1];
        double[] dist = new double[1];
        double[] yaw = new double[1];
        double[] pitch = new double[1];
        new Thread(() -> {
            xdiff[0] = target.field_72450_a - mc.field_71439_g.field_70165_t;
            ydiff[0] = target.field_72448_b - (mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e());
            zdiff[0] = target.field_72449_c - mc.field_71439_g.field_70161_v;
            dist[0] = MathHelper.func_76133_a((xdiff[0] * xdiff[0] + zdiff[0] * zdiff[0]));
            yaw[0] = (MathHelper.func_181159_b(zdiff[0], xdiff[0]) * 180D / Math.PI) - 90;
            pitch[0] = -(MathHelper.func_181159_b(ydiff[0], dist[0]) * 180D / Math.PI);
            mc.field_71439_g.field_70177_z += (float)MathHelper.func_76138_g(yaw[0] - mc.field_71439_g.field_70177_z);
            mc.field_71439_g.field_70125_A += (float)MathHelper.func_76138_g(pitch[0] - mc.field_71439_g.field_70125_A);
            Utils.sleep(70);
            PlayerUtil.leftClick();
            Utils.sleep(30);
            rotating = false;
        }).start();
    }

    public static void snapAndRightClick(Vec3 target) {
        rotating = true;
        double[] xdiff = new double[1];
        double[] ydiff = new double[1];
        double[] zdiff = new double[1];
        double[] dist = new double[1];
        double[] yaw = new double[1];
        double[] pitch = new double[1];
        new Thread(() -> {
            xdiff[0] = target.field_72450_a - mc.field_71439_g.field_70165_t;
            ydiff[0] = target.field_72448_b - (mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e());
            zdiff[0] = target.field_72449_c - mc.field_71439_g.field_70161_v;
            dist[0] = MathHelper.func_76133_a((xdiff[0] * xdiff[0] + zdiff[0] * zdiff[0]));
            yaw[0] = (MathHelper.func_181159_b(zdiff[0], xdiff[0]) * 180D / Math.PI) - 90;
            pitch[0] = -(MathHelper.func_181159_b(ydiff[0], dist[0]) * 180D / Math.PI);
            mc.field_71439_g.field_70177_z += (float)MathHelper.func_76138_g(yaw[0] - mc.field_71439_g.field_70177_z);
            mc.field_71439_g.field_70125_A += (float)MathHelper.func_76138_g(pitch[0] - mc.field_71439_g.field_70125_A);
            Utils.sleep(65);
            PlayerUtil.rightClick();
            Utils.sleep(30);
            rotating = false;
        }).start();
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    public Rotater(float yaw, float pitch, float rate) {
        divider = (int)rate;
        this.yaw = (yaw / rate);
        this.pitch = (pitch / rate);
    }

    public Rotater(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    private static boolean lessThan(int ticks, int divider) {
        return (ticks < divider);
    }

    public Rotater(Vec3 target) {
        divider = 20;
        double xdiff = target.field_72450_a - mc.field_71439_g.field_70165_t;
        double ydiff = target.field_72448_b - (mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e());
        double zdiff = target.field_72449_c - mc.field_71439_g.field_70161_v;
        double dist = MathHelper.func_76133_a((xdiff * xdiff + zdiff * zdiff));
        double yaw = (MathHelper.func_181159_b(zdiff, xdiff) * 180D / Math.PI) - 90;
        double pitch = -(MathHelper.func_181159_b(ydiff, dist) * 180D / Math.PI);
        this.yaw = (float)MathHelper.func_76138_g(yaw - mc.field_71439_g.field_70177_z) / 20;
        this.pitch = (float)MathHelper.func_76138_g(pitch - mc.field_71439_g.field_70125_A) / 20;
    }

    public Rotater(Vec3 target, float rate) {
        divider = (int)rate;
        double xdiff = target.field_72450_a - mc.field_71439_g.field_70165_t;
        double ydiff = target.field_72448_b - (mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e());
        double zdiff = target.field_72449_c - mc.field_71439_g.field_70161_v;
        double dist = MathHelper.func_76133_a((xdiff * xdiff + zdiff * zdiff));
        double yaw = (MathHelper.func_181159_b(zdiff, xdiff) * 180D / Math.PI) - 90;
        double pitch = -(MathHelper.func_181159_b(ydiff, dist) * 180D / Math.PI);
        this.yaw = (float)MathHelper.func_76138_g(yaw - mc.field_71439_g.field_70177_z) / rate;
        this.pitch = (float)MathHelper.func_76138_g(pitch - mc.field_71439_g.field_70125_A) / rate;
    }

    public Rotater(Vec3 from, Vec3 target, float rate) {
        divider = (int)rate;
        double xdiff = target.field_72450_a - from.field_72450_a;
        double ydiff = target.field_72448_b - from.field_72448_b;
        double zdiff = target.field_72449_c - from.field_72449_c;
        double dist = MathHelper.func_76133_a((xdiff * xdiff + zdiff * zdiff));
        double yaw = (MathHelper.func_181159_b(zdiff, xdiff) * 180D / Math.PI) - 90;
        double pitch = -(MathHelper.func_181159_b(ydiff, dist) * 180D / Math.PI);
        this.yaw = (float)MathHelper.func_76138_g(yaw - mc.field_71439_g.field_70177_z) / rate;
        this.pitch = (float)MathHelper.func_76138_g(pitch - mc.field_71439_g.field_70125_A) / rate;
    }

    public void add(float yaw, float pitch) {
        if (Rotater.notNull(mc.field_71462_r)) {
            return;
        }
        // yaw
        mc.field_71439_g.field_70177_z += yaw;
        // pitch
        mc.field_71439_g.field_70125_A += pitch;
    }
}
