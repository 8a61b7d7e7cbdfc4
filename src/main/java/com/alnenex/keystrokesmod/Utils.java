package com.alnenex.keystrokesmod;

import com.google.common.primitives.UnsignedBytes;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.Desktop;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class Utils {
    public static double RAD_TO_DEG = 180 / Math.PI;
    private static String[] strings;
    private static int[] constants;
    public static final Random random = new Random();
    public static String uuid;
    static {
        initConstants();
        initStrings();
    }

    public static float[] getRotations(BlockPos a, BlockPos b) {
        return getRotations(new Vec3(a), new Vec3(b));
    }

    public static boolean isOnHypixel(Minecraft client) {
        if (!isInGame(client))
            return constants[1] != 0;
        if (!client.func_71356_B() && isNotNull(client.field_71439_g.func_142021_k()))
            return client.field_71439_g.func_142021_k().startsWith(strings[constants[16]]);
        return constants[1] != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static float randomNumber() {
        return compareLongs(System.currentTimeMillis() % 2, 0) == 0 ? random.nextFloat() : -random.nextFloat();
    }

    public static float[] getRotations(Vec3 from, Vec3 to) {
        double[] view = new double[constants[8]];
        view[constants[1]] = from.field_72450_a - to.field_72450_a;
        view[constants[0]] = from.field_72448_b - to.field_72448_b;
        view[constants[7]] = from.field_72449_c - to.field_72449_c;
        double yaw = MathHelper.func_181159_b(view[constants[1]], -view[constants[7]]);
        double dst = Math.sqrt(view[constants[1]] * view[constants[1]] + view[constants[7]] * view[constants[7]]);
        double pitch = MathHelper.func_181159_b(view[constants[0]], dst);
        float[] angles = new float[constants[7]];
        angles[constants[1]] = (float) (yaw * RAD_TO_DEG);
        angles[constants[0]] = (float) (pitch * RAD_TO_DEG);
        return angles;
    }

    public static String getSkyBlockID(ItemStack item) {
        if (isNotNull(item)) {
            NBTTagCompound attributes = item.func_179543_a(strings[constants[9]], constants[1] != 0);
            if (!isNotNull(attributes))
                return strings[constants[5]];
            if (!attributes.func_74764_b(strings[constants[10]]))
                return strings[constants[5]];
            return attributes.func_74779_i(strings[constants[11]]);
        }
        return strings[constants[5]];
    }

    public static void drawOnSlot(int slot, int xOffset, int yOffset, int color) {
        ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x());
        // Top-left corner of a 176x222 container screen
        int x = (resolution.func_78326_a() - constants[12]) / constants[7];
        int y = (resolution.func_78328_b() - constants[13]) / constants[7];
        x += xOffset;
        y += yOffset;
        if (notEqual(slot, constants[14]))
            y += (constants[10] - (slot - constants[15]) / constants[16]) * constants[16];
        GL11.glTranslated(0, 0, 1);
        Gui.func_73734_a(x, y, x + constants[3], y + constants[3], color);
        GL11.glTranslated(0, 0, -1);
    }

    public static void setPlayerRotation(float yaw, float pitch) {
        Minecraft.func_71410_x().field_71439_g.field_70177_z = lerpAngle(Minecraft.func_71410_x().field_71439_g.field_70177_z, yaw, 0.1f);
        Minecraft.func_71410_x().field_71439_g.field_70125_A = lerpAngle(Minecraft.func_71410_x().field_71439_g.field_70125_A, pitch, 0.1f);
    }

    public static InputStreamReader getInputStream(String httpLink) {
        try {
            URL url = new URL(httpLink);
            URLConnection con = url.openConnection();
            con.setRequestProperty(strings[constants[1]], strings[constants[0]]);
            return new InputStreamReader(con.getInputStream());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendModMessage(String message, boolean doesNotRepeat) {
        if (!doesNotRepeat)
            return;
        sendChatMessage(strings[constants[8]] + message);
    }

    private static String decryptAes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float getYawClosestTo90Degrees() {
        float yaw = (Minecraft.func_71410_x().field_71439_g.field_70177_z % 90 + 90) % 90;
        if (!(compareFloats(yaw, 45) >= 0))
            yaw = Minecraft.func_71410_x().field_71439_g.field_70177_z - yaw;
        else yaw = Minecraft.func_71410_x().field_71439_g.field_70177_z + (90 - yaw);
        return yaw;
    }

    public static boolean isGoldenGoblin(EntityOtherPlayerMP player) {
        for (ItemStack item : player.field_71071_by.field_70460_b) {
            if (isNull(item))
                return constants[1] != 0;
            Item itemType = item.func_77973_b();
            if (!itemType.equals(Items.field_151169_ag) && !itemType.equals(Items.field_151171_ah) && !itemType.equals(Items.field_151149_ai) && !itemType.equals(Items.field_151151_aj))
                return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static float getPitchDifference(float value) {
        return (float) MathHelper.func_76138_g(value - Minecraft.func_71410_x().field_71439_g.field_70125_A);
    }

    private static int compareFloats(float aFloat, float anotherFloat) {
        return aFloat > anotherFloat ? 1 : (aFloat == anotherFloat ? 0 : -1);
    }

    public static boolean isInGame(Minecraft client) {
        return isNotNull(client) && isNotNull(client.field_71439_g) && isNotNull(client.field_71441_e) ? constants[0] != 0 : constants[1] != 0;
    }

    public static float lerpAngle(float value1, float value2, float percent) {
        float f = ((value2 - value1) % 360 + 540) % 360 - 180;
        return value1 + f * percent % 360;
    }

    public static float[] getPlayerRotations() {
        float[] rotations = new float[constants[7]];
        rotations[constants[1]] = Minecraft.func_71410_x().field_71439_g.field_70177_z;
        rotations[constants[0]] = Minecraft.func_71410_x().field_71439_g.field_70125_A;
        return rotations;
    }

    public static float randomFloat() {
        return compareLongs(System.currentTimeMillis() % 2, 0) == 0 ? random.nextFloat() : -random.nextFloat();
    }

    public static void sendChatMessage(IChatComponent message) {
        final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        player.func_145747_a(message);
    }

    private static boolean notEqual(int anInt,int anotherInt) {
        return anInt != anotherInt;
    }

    public static void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Fills the string table used throughout this class
    private static void initStrings() {
        strings = new String[constants[19]];
        strings[constants[1]] = decryptDes("", "");
        strings[constants[0]] = decryptAes("", "");
        strings[constants[7]] = decryptXor("", "");
        strings[constants[8]] = decryptAes("", "");
        strings[constants[2]] = decryptAes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = decryptAes("", "");
        strings[constants[11]] = decryptAes("", "");
        strings[constants[5]] = decryptAes("", "");
        strings[constants[16]] = decryptXor("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decryptAes("", "");
    }

    public static void openUrl(String url) {
        try {
            Desktop desktop = Desktop.getDesktop();
            desktop.browse(new URI(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JsonElement getJson(String url) {
        try (InputStreamReader reader = getInputStream(url)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int compareLongs(long aLong,long anotherLong) {
        return aLong < anotherLong ? -1 : (aLong == anotherLong ? 0 : 1);
    }

    private static String decryptXor(String encryptedText, String key) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedBuilder = new StringBuilder();
        int outputIndex = constants[1];
        char[] keyArray = key.toCharArray();
        for (char c : encryptedText.toCharArray()) {
            decryptedBuilder.append((char) (c ^ keyArray[outputIndex % keyArray.length]));
            ++outputIndex;
        }
        return String.valueOf(decryptedBuilder);
    }

    public static float getYawDifference(float value) {
        return (float) MathHelper.func_76138_g(value - Minecraft.func_71410_x().field_71439_g.field_70177_z);
    }

    public static AxisAlignedBB getBlockAABB(BlockPos pos) {
        Block block = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos).func_177230_c();
        block.func_180654_a(Minecraft.func_71410_x().field_71441_e, pos);
        return block.func_180646_a(Minecraft.func_71410_x().field_71441_e, pos);
    }

    private static void initConstants() {
        constants = new int[20];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 4;
        constants[3] = 16;
        constants[4] = 255;
        constants[5] = 8;
        constants[6] = 24;
        constants[7] = 2;
        constants[8] = 3;
        constants[9] = 5;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 176;
        constants[13] = 222;
        constants[14] = 90;
        constants[15] = 36;
        constants[16] = 9;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 12;
    }

    public static ByteBuffer convertToByteBuffer(BufferedImage read) {
        int width = read.getWidth();
        int height = read.getHeight();
        ByteBuffer buffer = ByteBuffer.allocateDirect(constants[2] * width * height);
        uuid = "";
        for (int y = constants[1]; y < height; ++y) {
            for (int x = constants[1]; x < width; ++x) {
                int pixel = read.getRGB(x, y);
                int red = pixel >> constants[3] & constants[4];
                int green = pixel >> constants[5] & constants[4];
                int blue = pixel & constants[4];
                int alpha = pixel >> constants[6] & constants[4];
                buffer.put(UnsignedBytes.checkedCast(red));
                buffer.put(UnsignedBytes.checkedCast(green));
                buffer.put(UnsignedBytes.checkedCast(blue));
                buffer.put(UnsignedBytes.checkedCast(alpha));
            }
        }
        buffer.rewind();
        return buffer;
    }

    public static boolean isOnSkyblock(Minecraft client) {
        if (!isOnHypixel(client))
            return constants[1] != 0;
        Scoreboard scoreboard = client.field_71439_g.func_96123_co();
        ScoreObjective objective = scoreboard.func_96539_a(constants[0]);
        if (!isNull(objective))
            return stripColor(objective.func_96678_d()).toLowerCase().contains(strings[constants[2]]);
        return constants[1] != 0;
    }

    public static BlockPos getPlayerPos() {
        Minecraft client = Minecraft.func_71410_x();
        EntityPlayerSP player = client.field_71439_g;
        return new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
    }

    public static String stripColor(String input) {
        return Pattern.compile(strings[constants[17]]).matcher(input).replaceAll(strings[constants[18]]);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void sendModMessage(String message) {
        if (KavenMod.config.showHUD)
            return;
        sendChatMessage(strings[constants[7]] + message);
    }

    public static void sendChatMessage(String message) {
        Utils.sendChatMessage(new ChatComponentText(message));
    }

    public static Vec3 getMiddleOfAABB(AxisAlignedBB aabb) {
        return new Vec3(
                (aabb.field_72336_d + aabb.field_72340_a) / 2D,
                (aabb.field_72337_e + aabb.field_72338_b) / 2D,
                (aabb.field_72334_f + aabb.field_72339_c) / 2D
        );
    }

    public static int floor(double value) {
        int i = (int) value;
        return isNegative(compareDoubles(value,i)) ? i - constants[0] : i;
    }

    private static boolean isNegative(int anInt) {
        return anInt < 0;
    }

    public static Vec3 getMiddleOfAABB(BlockPos pos) {
        Block block = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos).func_177230_c();
        block.func_180654_a(Minecraft.func_71410_x().field_71441_e, pos);
        return getMiddleOfAABB(block.func_180646_a(Minecraft.func_71410_x().field_71441_e, pos));
    }

    private static int compareDoubles(double aDouble,double anotherDouble) {
        return aDouble < anotherDouble ? -1 : (aDouble == anotherDouble ? 0 : 1);
    }
}
