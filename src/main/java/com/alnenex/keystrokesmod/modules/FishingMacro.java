package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FishingMacro {
    private static int[] constants;
    private static String[] strings;
    public static KeyBinding key;
    private final Minecraft mc = Minecraft.func_71410_x();
    long lastBobberEnteredWater = Long.MAX_VALUE;
    boolean oldBobberIsInWater;
    double oldBobberPosY = 0.0;
    long lastFishingAlert = 0L;
    int tickAmount = constants[0];
    boolean hasMoved = constants[0] != 0;
    int attackTimeout = constants[0];
    EntityLivingBase target;
    float[] oldRotations;
    boolean isAttacking = constants[0] != 0;
    boolean isTurning = constants[0] != 0;
    int turnTimeout = constants[0];
    int debugTimeout = constants[0];
    boolean isMoving = constants[0] != 0;
    boolean isMovingRight = constants[0] != 0;
    int moveTimeout = constants[0];
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    private static String decryptWithKey(String data, String keyText) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(keyText.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(hash, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[7], secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String data, String keyText) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(keyText.getBytes(StandardCharsets.UTF_8));
            byte[] desKeyBytes = Arrays.copyOf(hash, constants[10]); // DES uses 8-byte keys
            SecretKeySpec secretKey = new SecretKeySpec(desKeyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[7], secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initStrings() {
        strings = new String[constants[9]];
        strings[constants[0]] = decryptWithKey("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[7]] = decodeXor("", "");
        strings[constants[8]] = decryptDes("", "");
    }


    private static int compareDoubles(double d, double d1) {
        return d < d1 ? -1 : d == d1 ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = ((0xb0 ^ 0x85) << " ".length() ^ (0xba ^ 0xc1)) << (" ".length() << " ".length()) & (((0x5b ^ 0xa) << " ".length() ^ 27 + 112 - 131 + 171) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = (0x94 ^ 0x8d) << " ".length();
        constants[3] = (0x28 ^ 0x13 ^ (0x75 ^ 0x6a) << " ".length()) << "   ".length();
        constants[4] = 0x26 ^ 0x29;
        constants[5] = -(0x18 ^ 0x29 ^ (0x6e ^ 0x71) << " ".length());
        constants[6] = (0x77 ^ 0x78) << " ".length();
        constants[7] = " ".length() << " ".length();
        constants[8] = "   ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = " ".length() << "   ".length();
    }

    static {
        initConstants();
        initStrings();
        key = new KeyBinding(strings[constants[7]], constants[0], strings[constants[8]]);
    }
    private static String decodeXor(final String data, final String key) {
        final byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        final String actualData = new String(decodedBytes, StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        final int keyLength = keyChars.length;
        int index = constants[0];
        char[] dataChars = actualData.toCharArray();
        int length = dataChars.length;
        for (int i = constants[0]; isLessThan(i, length); ++i) {
            char c = dataChars[i];
            decoded.append((char) (c ^ keyChars[index % keyLength]));
            "".length();
            ++index;
            "".length();
            if ("   ".length() < ("   ".length() << (0x7a ^ 0x7f) & ~("   ".length() << (3 ^ 6)))) {
                return null;
            }
        }
        return String.valueOf(decoded);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }
    private static int compareFloats(float f, float f1) {
        return f > f1 ? 1 : f == f1 ? 0 : -1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    // A bite shows as a sharp drop of a bobber that has settled in the water.
    private boolean shouldTriggerFishing(Minecraft mcIn) {
        if (!isNotNull(mcIn.field_71439_g) || !isNotNull(mcIn.field_71439_g.field_71104_cf)) {
            return constants[0] != 0;
        }
        EntityFishHook hook = mcIn.field_71439_g.field_71104_cf;
        long now = System.currentTimeMillis();
        boolean inWater = isNonZero(hook.func_70090_H() ? 1 : 0);
        if (inWater && isZero(this.oldBobberIsInWater ? 1 : 0)) {
            this.lastBobberEnteredWater = now;
        }
        this.oldBobberIsInWater = hook.func_70090_H();
        if (
                isNonZero(hook.func_70090_H() ? 1 : 0)
                        && isNegative(compareDoublesOrdered(Math.abs(hook.field_70159_w), 0.01))
                        && isNegative(compareDoublesOrdered(Math.abs(hook.field_70179_y), 0.01))
                        && isPositive(compareLongs(now - this.lastFishingAlert, 1000L))
                        && isPositive(compareLongs(now - this.lastBobberEnteredWater, 1500L))
        ) {
            double yDiff = hook.field_70163_u - this.oldBobberPosY;
            this.oldBobberPosY = hook.field_70163_u;
            if (isNegative(compareDoublesOrdered(yDiff, -0.04))) {
                this.lastFishingAlert = now;
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }


    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        if (isZero(KavenMod.config.fishingMacroToggled ? 1 : 0)) {
            return;
        }
        ItemStack stack = event.entityPlayer.func_70694_bm();
        if (isNonZero(Utils.isOnSkyblock(this.mc) ? 1 : 0) && isSame(event.entityPlayer, this.mc.field_71439_g) && isNotNull(stack) && isNonZero(stack.func_77973_b().equals(Items.field_151112_aM) ? 1 : 0) && (!isNotSame(event.action, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) || isSame(event.action, PlayerInteractEvent.Action.RIGHT_CLICK_AIR))) {
            this.oldBobberIsInWater = constants[0] != 0;
            this.lastBobberEnteredWater = Long.MAX_VALUE;
            this.oldBobberPosY = 0.0;
        }
    }

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent event) {
        if (isZero(key.func_151468_f() ? 1 : 0)) {
            return;
        }
        if (isZero(KavenMod.config.fishingMacroToggled ? 1 : 0)) {
            Utils.sendModMessage(strings[constants[0]]);
            KavenMod.config.fishingMacroToggled = constants[1] != 0;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } else {
            this.oldBobberIsInWater = constants[0] != 0;
            this.lastBobberEnteredWater = Long.MAX_VALUE;
            this.oldBobberPosY = 0.0;
            this.lastFishingAlert = 0L;
            this.tickAmount = constants[0];
            this.hasMoved = constants[0] != 0;
            this.attackTimeout = constants[0];
            this.isAttacking = constants[0] != 0;
            this.target = null;
            this.oldRotations = null;
            this.isTurning = constants[0] != 0;
            this.turnTimeout = constants[0];
            this.debugTimeout = constants[0];
            this.isMoving = constants[0] != 0;
            this.isMovingRight = constants[0] != 0;
            this.moveTimeout = constants[0];
            Utils.sendModMessage(strings[constants[1]]);
            KavenMod.config.fishingMacroToggled = constants[0] != 0;
        }
    }

    private static int compareFloatsOrdered(float f, float f1) {
        return f > f1 ? 1 : f == f1 ? 0 : -1;
    }
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (isZero(KavenMod.config.fishingMacroToggled ? 1 : 0)) {
            return;
        }

        if (!isSame(event.phase, TickEvent.Phase.START) || isZero(Utils.isInGame(this.mc) ? 1 : 0)) {
            return;
        }

        EntityPlayerSP player = this.mc.field_71439_g;
        World world = this.mc.field_71441_e;
        if (isNull(player.field_71104_cf) && isZero(this.isAttacking ? 1 : 0) && isZero(this.isTurning ? 1 : 0) && isGreaterThan(this.tickAmount += constants[1], constants[2])) {
            player.field_71071_by.field_70461_c = constants[1];
            KeyBinding.func_74507_a(this.mc.field_71474_y.field_74313_G.func_151463_i());
            this.tickAmount = constants[0];
        }

        if (isNonZero(this.isMoving ? 1 : 0)) {
            this.moveTimeout += constants[1];
            if (isGreaterThan(this.moveTimeout, constants[3])) {
                if (isNonZero(this.isMovingRight ? 1 : 0)) {
                    KeyBinding.func_74510_a(this.mc.field_71474_y.field_74370_x.func_151463_i(), constants[0] != 0);
                    "".length();
                    if (" ".length() >= " ".length() << " ".length()) {
                        return;
                    }
                } else {
                    KeyBinding.func_74510_a(this.mc.field_71474_y.field_74366_z.func_151463_i(), constants[0] != 0);
                }
                this.isMovingRight = (isZero(this.isMovingRight ? 1 : 0) ? constants[1] : constants[0] & 1) != 0;
                this.isMoving = constants[0] != 0;
                this.moveTimeout = constants[0];
            }
        }

        if (isNonZero(this.shouldTriggerFishing(this.mc) ? 1 : 0) && isZero(this.isAttacking ? 1 : 0) && isZero(this.isTurning ? 1 : 0)) {
            player.field_71071_by.field_70461_c = constants[1];
            KeyBinding.func_74507_a(this.mc.field_71474_y.field_74313_G.func_151463_i());
            double posX = player.field_70165_t;
            double posY = player.field_70163_u;
            double posZ = player.field_70161_v;
            float yaw = player.field_70177_z;
            int yawOffset;
            if (isNonZero(this.hasMoved ? 1 : 0)) {
                yawOffset = constants[4];
                "".length();
                if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            } else {
                yawOffset = constants[5];
            }
            float newYaw = yaw + yawOffset;
            float pitch = player.field_70125_A;
            int pitchOffset;
            if (isNonZero(this.hasMoved ? 1 : 0)) {
                pitchOffset = constants[4];
                "".length();
                if ("   ".length() > "   ".length()) {
                    return;
                }
            } else {
                pitchOffset = constants[5];
            }
            player.func_70080_a(posX, posY, posZ, newYaw, pitch + pitchOffset);
            this.hasMoved = (isZero(this.hasMoved ? 1 : 0) ? constants[1] : constants[0] & 1) != 0;
            if (isZero(this.isMoving ? 1 : 0)) {
                this.isMoving = constants[1] != 0;
                this.moveTimeout = constants[0];
                if (isNonZero(this.isMovingRight ? 1 : 0)) {
                    KeyBinding.func_74510_a(this.mc.field_71474_y.field_74370_x.func_151463_i(), constants[1] != 0);
                    "".length();
                    if (-(177 + 31 - 142 + 115 ^ (0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length()))) >= 0) {
                        return;
                    }
                } else {
                    KeyBinding.func_74510_a(this.mc.field_71474_y.field_74366_z.func_151463_i(), constants[1] != 0);
                }
            }
        }

        if (isNonZero(this.isAttacking ? 1 : 0)) {
            float[] rotations = Utils.getRotations(Utils.getPlayerPos(), this.target.func_180425_c());
            Utils.setPlayerRotation(rotations[constants[0]], rotations[constants[1]]);
            if (isPositive(compareFloatsOrdered(this.mc.field_71439_g.func_70032_d(this.target), 3.0f))) {
                this.isAttacking = constants[0] != 0;
                this.target = null;
                this.isTurning = constants[1] != 0;
            }
            if (!isNotNull(this.target) || isNonZero(this.target.field_70128_L ? 1 : 0)) {
                this.isAttacking = constants[0] != 0;
                this.target = null;
                this.isTurning = constants[1] != 0;
            }
            if (isNotNull(Minecraft.func_71410_x().field_71476_x) && isSame(Minecraft.func_71410_x().field_71476_x.field_72313_a, MovingObjectPosition.MovingObjectType.ENTITY)) {
                KeyBinding.func_74507_a(this.mc.field_71474_y.field_74312_F.func_151463_i());
                if (!isNotNull(this.target) || isNonZero(this.target.field_70128_L ? 1 : 0)) {
                    this.isAttacking = constants[0] != 0;
                    this.target = null;
                    this.isTurning = constants[1] != 0;
                }
            }
        }

        if (isNonZero(this.isTurning ? 1 : 0)) {
            Utils.setPlayerRotation(this.oldRotations[constants[0]], this.oldRotations[constants[1]]);
            this.turnTimeout += constants[1];
            if (isGreaterThan(this.turnTimeout, constants[3])) {
                this.isTurning = constants[0] != 0;
                this.oldRotations = null;
                this.turnTimeout = constants[0];
            }
        }

        world.field_72996_f.stream().filter(entity -> entity instanceof EntityLivingBase).map(entity -> (EntityLivingBase) entity).filter(entity -> {
            final int actionType;
            if (isZero(entity.field_70128_L ? 1 : 0) && isPositive(compareFloats(entity.func_110143_aJ(), 0.0f))) {
                actionType = constants[1];
                "".length();
                if (((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x6e)) & (" ".length() ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                    return ((148 + 206 - 197 + 92 ^ (0xe5 ^ 0xa8) << " ".length()) & ((0x82 ^ 0x87) << (0xa4 ^ 0xa1) ^ 28 + 7 - 11 + 171 ^ -" ".length()) & " ".length()) != 0;
                }
            } else {
                actionType = constants[0];
            }

            return (actionType & " ".length()) != 0;
        }).filter(entity -> {
            final int actionType;
            if (isNonPositive(compareDoubles(player.func_70032_d(entity), 2.9))) {
                actionType = constants[1];
                "".length();
                if (null != null) {
                    return ((0xbb ^ 0xaa ^ (0x78 ^ 0x67) << " ".length()) & ((0xd ^ 8) << (" ".length() << " ".length()) ^ (0xb ^ 0x30) ^ -" ".length()) & " ".length()) != 0;
                }
            } else {
                actionType = constants[0];
            }

            return (actionType & 1) != 0;
        }).filter(entity -> {
            final int actionType;
            if (isNotSame(entity, player)) {
                actionType = constants[1];
                "".length();
                if (null != null) {
                    return ((0x2c ^ 0x25) << "   ".length() & ~((0x21 ^ 0x28) << "   ".length()) & " ".length()) != 0;
                }
            } else {
                actionType = constants[0];
            }

            return (actionType & " ".length()) != 0;
        }).filter(entity -> {
            final int actionType;
            if (isZero(entity instanceof EntityPlayer ? 1 : 0)) {
                actionType = constants[1];
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return ((0x77 ^ 0x54) & ~(0x25 ^ 6) & " ".length()) != 0;
                }
            } else {
                actionType = constants[0];
            }

            return (actionType & " ".length()) != 0;
        }).filter(entity -> {
            final int actionType;
            if (isZero(entity instanceof EntityArmorStand ? 1 : 0)) {
                actionType = constants[1];
                "".length();
                if (-"   ".length() > 0) {
                    return ((0xaf ^ 0xb0) << " ".length() & ~((0x53 ^ 0x4c) << " ".length()) & " ".length()) != 0;
                }
            } else {
                actionType = constants[0];
            }

            return (actionType & " ".length()) != 0;
        }).forEach(entity -> {

            if (isZero(this.isAttacking ? 1 : 0) && isZero(this.isTurning ? 1 : 0) && isZero(entity instanceof EntityOcelot ? 1 : 0)) {
                if (!isNonZero(entity instanceof EntitySilverfish ? 1 : 0)) {
                    this.attackTimeout += constants[1];
                    if (isLessThan(this.attackTimeout, constants[6])) {
                        return;
                    }
                    this.isAttacking = constants[1] != 0;
                    this.target = entity;
                    this.oldRotations = Utils.getPlayerRotations();
                    player.field_71071_by.field_70461_c = constants[0];
                    float[] rotations = Utils.getRotations(Utils.getPlayerPos(), entity.func_180425_c());
                    Utils.setPlayerRotation(rotations[constants[0]], rotations[constants[1]]);
                    this.attackTimeout = constants[0];
                }
            }
        });
    }

    private static int compareDoublesOrdered(double d, double d1) {
        return d < d1 ? -1 : d == d1 ? 0 : 1;
    }
}
