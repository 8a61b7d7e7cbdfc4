package com.alnenex.keystrokesmod.utils;

import com.alnenex.keystrokesmod.modules.MiningMacro;
import com.alnenex.keystrokesmod.modules.ZealotMacro;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class RotationUtils {
    static boolean working;
    static boolean shooting;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        // number of small rotation steps per turn
        constants[2] = 50;
    }

    static {
        initConstants();
        working = isNonZero(constants[0]);
        shooting = isNonZero(constants[0]);
    }

    public static void antiAfk() {
        if (!isZero(shooting ? 1 : 0) || isNotNull(Minecraft.func_71410_x().field_71462_r)) return;
        KeyBinding firstKey = Minecraft.func_71410_x().field_71474_y.field_74366_z;
        KeyBinding secondKey = Minecraft.func_71410_x().field_71474_y.field_74370_x;
        new Thread(() -> {
            try {
                KeyBinding.func_74510_a(firstKey.func_151463_i(), isNonZero(constants[1]));
                Thread.sleep(50);
                KeyBinding.func_74510_a(firstKey.func_151463_i(), isNonZero(constants[0]));
                Thread.sleep(200);
                KeyBinding.func_74510_a(secondKey.func_151463_i(), isNonZero(constants[1]));
                Thread.sleep(50);
                KeyBinding.func_74510_a(secondKey.func_151463_i(), isNonZero(constants[0]));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static Rotation getRotation(BlockPos blockPos) {
        Vec3 targetVec = new Vec3(blockPos.func_177958_n() + 0.5, blockPos.func_177956_o() + 0.5, blockPos.func_177952_p() + 0.5);
        return getRotation(targetVec);
    }

    public static Rotation getRotation(Vec3 targetVec) {
        Vec3 playerVec = Minecraft.func_71410_x().field_71439_g.func_174824_e(1.0F);

        double diffX = targetVec.field_72450_a - playerVec.field_72450_a;
        double diffY = targetVec.field_72448_b - playerVec.field_72448_b;
        double diffZ = targetVec.field_72449_c - playerVec.field_72449_c;

        double horizontalDiff = Math.sqrt(diffX * diffX + diffZ * diffZ);

        float yaw = (float) (Math.toDegrees(Math.atan2(diffZ, diffX)) - 90.0);
        float pitch = (float) -Math.toDegrees(Math.atan2(diffY, horizontalDiff));

        return new Rotation(MathHelper.func_76142_g(yaw), pitch);
    }

    public static void facePos(Vec3 targetPos) {
        facePos(targetPos, isNonZero(constants[0]));
    }

    public static void facePos(Vec3 targetPos, boolean shoot) {
        if (!isZero(working ? 1 : 0) || isNotNull(Minecraft.func_71410_x().field_71462_r)) return;
        new Thread(() -> {
            try {
                working = isNonZero(constants[1]);

                double xDiff = targetPos.field_72450_a - Minecraft.func_71410_x().field_71439_g.field_70165_t;
                double yDiff = targetPos.field_72448_b - Minecraft.func_71410_x().field_71439_g.field_70163_u;
                double zDiff = targetPos.field_72449_c - Minecraft.func_71410_x().field_71439_g.field_70161_v;

                double horizontalDistance = Math.sqrt(xDiff * xDiff + zDiff * zDiff);

                float pitch = (float) -Math.atan2(horizontalDistance, yDiff);
                float yaw = (float) Math.atan2(zDiff, xDiff);

                // turn the absolute angles into the change needed from the current view
                yaw = (float) wrapAngleTo180((yaw * 180.0f / Math.PI) - 90.0 - Minecraft.func_71410_x().field_71439_g.field_70177_z);
                pitch = (float) wrapAngleTo180((pitch * 180.0f / Math.PI + 90.0) * -1 - Minecraft.func_71410_x().field_71439_g.field_70125_A);

                for (int i = constants[0]; isLessThan(i, constants[2]); i++) {
                    Minecraft.func_71410_x().field_71439_g.field_70177_z += yaw / 50.0f;
                    Minecraft.func_71410_x().field_71439_g.field_70125_A += pitch / 50.0f;
                    Thread.sleep(1);
                }

                working = isNonZero(constants[0]);
                if (isNonZero(shoot ? 1 : 0)) {
                    shootEman();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).start();
    }

    public static void faceGoblin(Entity targetEntity, float partialTicks) {
        if (!isZero(working ? 1 : 0) || isNotNull(Minecraft.func_71410_x().field_71462_r)) return;
        Vec3 targetPos = new Vec3(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);

        new Thread(() -> {
            try {
                working = isNonZero(constants[1]);

                double xDiff = targetPos.field_72450_a - Minecraft.func_71410_x().field_71439_g.field_70165_t;
                double yDiff = targetPos.field_72448_b - Minecraft.func_71410_x().field_71439_g.field_70163_u;
                double zDiff = targetPos.field_72449_c - Minecraft.func_71410_x().field_71439_g.field_70161_v;

                double horizontalDistance = Math.sqrt(xDiff * xDiff + zDiff * zDiff);

                float pitch = (float) -Math.atan2(horizontalDistance, yDiff);
                float yaw = (float) Math.atan2(zDiff, xDiff);

                yaw = (float) wrapAngleTo180(((yaw * 180.0f / Math.PI) - 90.0 - Minecraft.func_71410_x().field_71439_g.field_70177_z));
                pitch = (float) wrapAngleTo180((pitch * 180.0f / Math.PI + 90.0) * -1 - Minecraft.func_71410_x().field_71439_g.field_70125_A);

                for (int i = constants[0]; isLessThan(i, constants[2]); i++) {
                    Minecraft.func_71410_x().field_71439_g.field_70177_z += yaw / 50.0f;
                    Minecraft.func_71410_x().field_71439_g.field_70125_A += pitch / 50.0f;
                    Thread.sleep(1);
                }

                if (isZero(MiningMacro.canShootEntity(targetEntity, partialTicks) ? 1 : 0)) {
                    MiningMacro.blacklistedEntities.put(targetEntity, MiningMacro.blacklistedEntities.get(targetEntity) + constants[1]);
                }

                shootEman();
                working = isNonZero(constants[0]);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).start();
    }

    public static void faceEman(Entity targetEntity, float partialTicks) {
        if (!isZero(working ? 1 : 0) || isNotNull(Minecraft.func_71410_x().field_71462_r)) return;
        Vec3 targetPos = new Vec3(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);

        new Thread(() -> {
            try {
                working = isNonZero(constants[1]);

                double xDiff = targetPos.field_72450_a - Minecraft.func_71410_x().field_71439_g.field_70165_t;
                double yDiff = targetPos.field_72448_b - Minecraft.func_71410_x().field_71439_g.field_70163_u;
                double zDiff = targetPos.field_72449_c - Minecraft.func_71410_x().field_71439_g.field_70161_v;

                double horizontalDistance = Math.sqrt(xDiff * xDiff + zDiff * zDiff);

                float pitch = (float) -Math.atan2(horizontalDistance, yDiff);
                float yaw = (float) Math.atan2(zDiff, xDiff);

                yaw = (float) wrapAngleTo180(((yaw * 180.0f / Math.PI) - 90.0 - Minecraft.func_71410_x().field_71439_g.field_70177_z));
                pitch = (float) wrapAngleTo180((pitch * 180.0f / Math.PI + 90.0) * -1 - Minecraft.func_71410_x().field_71439_g.field_70125_A);

                for (int i = constants[0]; isLessThan(i, constants[2]); i++) {
                    Minecraft.func_71410_x().field_71439_g.field_70177_z += yaw / 50.0f;
                    Minecraft.func_71410_x().field_71439_g.field_70125_A += pitch / 50.0f;
                    Thread.sleep(1);
                }

                if (isZero(ZealotMacro.canShootEman(targetEntity, partialTicks) ? 1 : 0)) {
                    ZealotMacro.blacklistedEntities.put(targetEntity, ZealotMacro.blacklistedEntities.get(targetEntity) + constants[1]);
                }

                shootEman();
                working = isNonZero(constants[0]);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).start();
    }

    public static void shootEman() {
        if (!isZero(shooting ? 1 : 0) || isNotNull(Minecraft.func_71410_x().field_71462_r)) return;
        new Thread(() -> {
            try {
                shooting = isNonZero(constants[1]);
                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151463_i(), isNonZero(constants[1]));
                Thread.sleep(100);
                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151463_i(), isNonZero(constants[0]));
                Thread.sleep(100);
                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151463_i(), isNonZero(constants[1]));
                Thread.sleep(100);
                KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151463_i(), isNonZero(constants[0]));
                shooting = isNonZero(constants[0]);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).start();
    }

    public static class Rotation {
        private float yaw;
        private float pitch;
        private static String[] strings;

        private static int[] intConstants;

        private static void initIntConstants() {
            intConstants = new int[4];
            intConstants[0] = 0 & (1 << 1) << (0 & 1);
            intConstants[1] = (0 | 1) & ~(0 & 1);
            intConstants[2] = 125;
            intConstants[3] = 1 << 1;
        }

        private static void initStrings() {
            strings = new String[intConstants[3]];
            strings[0] = decrypt("sskXXQ7u/8nRl17yVbGayw==", "jboAW");
            strings[1] = decrypt("A0IsnzBGqXgsrfLbseTpsQ==", "pOjXi");
        }

        static {
            initIntConstants();
            initStrings();
        }

        public Rotation(float yaw, float pitch) {
            this.yaw = yaw;
            this.pitch = pitch;
        }

        public float getValue() {
            return Math.abs(yaw) + Math.abs(pitch);
        }

        @Override
        public String toString() {
            return String.valueOf(new StringBuilder().append(strings[0]).append(yaw).append(strings[1]).append(pitch).append((char) intConstants[2]));
        }

        // Blowfish-decrypts a Base64 string with a key derived from the MD5 of the given password
        private static String decrypt(String str, String p) {
            try {
                SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(p.getBytes(StandardCharsets.UTF_8)), "Blowfish");
                Cipher cipher = Cipher.getInstance("Blowfish");
                cipher.init(intConstants[3], key);
                return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public float getYaw() {
            return yaw;
        }

        public void setYaw(float yaw) {
            this.yaw = yaw;
        }

        public void addYaw(float yaw) {
            this.yaw += yaw;
        }

        public float getPitch() {
            return pitch;
        }

        public void setPitch(float pitch) {
            this.pitch = pitch;
        }

        public void addPitch(float pitch) {
            this.pitch += pitch;
        }
    }

    public static double wrapAngleTo180(double angle) {
        angle %= 360.0;
        while (isNonNegative(compareDoubles(angle, 180.0))) {
            angle -= 360.0;
        }
        while (isNegative(compareDoublesReversed(angle, -180.0))) {
            angle += 360.0;
        }
        return angle;
    }

    private static int compareDoubles(double a, double b) {
        return (a > b) ? 1 : ((a == b) ? 0 : -1);
    }

    private static int compareDoublesReversed(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
