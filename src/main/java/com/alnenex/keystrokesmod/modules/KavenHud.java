package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.utils.FontUtils;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class KavenHud {

    private final ResourceLocation logo = new ResourceLocation(stringTable[intTable[0]]);
    private final Minecraft mc;

    public KavenHud() {
        this.mc = Minecraft.func_71410_x();
    }

    @SubscribeEvent
    public void onRenderGui(TickEvent.RenderTickEvent event) {
        if (isNotNull(mc.field_71439_g) && !isNull(mc.field_71441_e)) {
            if (isZero(KavenMod.config.showHUD ? 1 : 0)) {
                return;
            }
            renderTopString();
            List<String> list = new ArrayList<>();
            list.add(stringTable[intTable[27]]);
            list.add(stringTable[intTable[28]]);
            list.add(stringTable[intTable[1]]);
            list.add(stringTable[intTable[29]]);
            list.add(stringTable[intTable[30]]);
            list.add(stringTable[intTable[31]]);
            list.add(stringTable[intTable[32]]);
            list.add(stringTable[intTable[33]]);
            list.add(stringTable[intTable[34]]);
            list.add(stringTable[intTable[35]]);
            list.add(stringTable[intTable[36]]);
            // Only enabled modules, widest first
            list = list.stream().filter(this::isEnabled)
                    .sorted(Comparator.comparingInt(FontUtils::getStringWidth)).collect(Collectors.toList());
            Collections.reverse(list);
            renderModuleList(list);
        }
    }

    private void renderTopString() {
        GlStateManager.func_179139_a(intTable[9], intTable[9], intTable[9]);
        FontUtils.drawChromaString(stringTable[intTable[46]], intTable[9] + FontUtils.getFontHeight(), intTable[9], intTable[0]);
        GlStateManager.func_179139_a(0.5D, 0.5D, 0.5D);
        int i = FontUtils.getStringWidth(stringTable[intTable[47]]);
        FontUtils.drawChromaString(stringTable[intTable[48]], intTable[9] + i * intTable[9] + FontUtils.getFontHeight() * intTable[9], intTable[9] + FontUtils.getFontHeight(), i);
        drawTexture(this.logo, intTable[9], intTable[9], FontUtils.getFontHeight() * intTable[9], FontUtils.getFontHeight() * intTable[9], FontUtils.getFontHeight() * intTable[9], FontUtils.getFontHeight() * intTable[9], intTable[0], intTable[0]);
    }

    private void renderModuleList(List<String> list) {
        int widest = intTable[0];
        if (isPositive(list.size())) {
            widest = FontUtils.getStringWidth(list.get(intTable[0]));
        }
        int y = intTable[0];
        ScaledResolution scaledResolution = new ScaledResolution(Minecraft.func_71410_x());
        for (String name : list) {
            int width = FontUtils.getStringWidth(name);
            int x = scaledResolution.func_78326_a() - width - intTable[13];
            drawRect(x, y, scaledResolution.func_78326_a(), y + intTable[18], (new Color(intTable[27], intTable[27], intTable[27])).getRGB());
            drawVerticalLine(x - intTable[7], y, y + intTable[18], getChroma(2000.0F, scaledResolution.func_78326_a() - widest));
            drawHorizontalLine(x - intTable[7], scaledResolution.func_78326_a(), y + intTable[18], getChroma(2000.0F, scaledResolution.func_78326_a() - widest));
            FontUtils.drawChromaString(name, x + intTable[10], y + intTable[10], intTable[0]);
            y += 13;
        }
    }

    // Cycles the hue over time; the offset shifts the phase
    public int getChroma(float speed, int offset) {
        return Color.HSBtoRGB((System.currentTimeMillis() - offset * 10L) % (long) speed / speed, 0.88F, 0.88F);
    }

    public static void drawTexture(ResourceLocation resourceLocation, int x, int y, int width, int height, int textureWidth, int textureHeight, int u, int v) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLocation);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public static void drawVerticalLine(int x, int y, int height, int color) {
        if (isLessThan(height, y)) {
            int i = y;
            y = height;
            height = i;
        }
        drawRect(x, y, x + intTable[7], height, color);
    }

    public static void drawHorizontalLine(int x, int width, int y, int color) {
        if (isLessThan(width, x)) {
            int i = x;
            x = width;
            width = i;
        }
        drawRect(x, y, width, y + intTable[7], color);
    }

    public static void drawRect(int left, int top, int right, int bottom, int color) {
        if (isLessThan(left, right)) {
            int i = left;
            left = right;
            right = i;
        }
        if (isLessThan(top, bottom)) {
            int j = top;
            top = bottom;
            bottom = j;
        }
        float alpha = (color >> intTable[1] & intTable[2]) / 255.0F;
        float red = (color >> intTable[3] & intTable[2]) / 255.0F;
        float green = (color >> intTable[4] & intTable[2]) / 255.0F;
        float blue = (color & intTable[2]) / 255.0F;
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(intTable[5], intTable[6], intTable[7], intTable[0]);
        GlStateManager.func_179131_c(red, green, blue, alpha);
        worldRenderer.func_181668_a(intTable[8], DefaultVertexFormats.field_181705_e);
        worldRenderer.func_181662_b(left, bottom, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(right, bottom, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(right, top, 0.0D).func_181675_d();
        worldRenderer.func_181662_b(left, top, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }

    // Maps a module name to its config toggle
    private boolean isEnabled(String moduleName) {
        int i = intTable[21];
        switch(moduleName.hashCode()) {
            case -1568703962:
                if (isNonZero(moduleName.equals(stringTable[intTable[41]]) ? 1 : 0)) {
                    i = intTable[11];
                }
                break;
            case -1334875461:
                if (isNonZero(moduleName.equals(stringTable[intTable[45]]) ? 1 : 0)) {
                    i = intTable[4];
                }
                break;
            case -849581977:
                if (isNonZero(moduleName.equals(stringTable[intTable[40]]) ? 1 : 0)) {
                    i = intTable[10];
                }
                break;
            case -818086109:
                if (isNonZero(moduleName.equals(stringTable[intTable[42]]) ? 1 : 0)) {
                    i = intTable[12];
                }
                break;
            case 1346703356:
                if (isNonZero(moduleName.equals(stringTable[intTable[37]]) ? 1 : 0)) {
                    i = intTable[0];
                }
                break;
            case 1641855881:
                if (isNonZero(moduleName.equals(stringTable[intTable[43]]) ? 1 : 0)) {
                    i = intTable[13];
                }
                break;
            case 1773836888:
                if (isNonZero(moduleName.equals(stringTable[intTable[38]]) ? 1 : 0)) {
                    i = intTable[7];
                }
                break;
            case 1971571229:
                if (isNonZero(moduleName.equals(stringTable[intTable[44]]) ? 1 : 0)) {
                    i = intTable[8];
                }
                break;
            case 1992114806:
                if (isNonZero(moduleName.equals(stringTable[intTable[39]]) ? 1 : 0)) {
                    i = intTable[9];
                }
                break;
        }
        switch(i) {
            case 0:
                return KavenMod.config.miningMacroToggled;
            case 1:
                return KavenMod.config.farmingMacroToggled;
            case 2:
                return KavenMod.config.fishingMacroToggled;
            case 3:
                return KavenMod.config.zealotMacroToggled;
            case 4:
                return KavenMod.config.autoReconnect;
            case 5:
                return KavenMod.config.autoLeaveLimbo;
            case 6:
                return KavenMod.config.disableSwordAnimation;
            case 7:
                return KavenMod.config.autoClickToggled;
            case 8:
                return KavenMod.config.ghostMacroToggled;
        }
        return intTable[0] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        for (char c : data.toCharArray()) {
            decodedString.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return decodedString.toString();
    }

    private static String decryptCipher(String data, String key) {
        try {
            byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));

            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");

            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intTable[9], secretKey);
            return new String(cipher.doFinal(decodedData), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));

            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, intTable[4]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[9], secretKey);
            return new String(cipher.doFinal(decodedData), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    static private int[] intTable;
    static private void initIntTable() {
        intTable = new int[50];
        intTable[0] = (0x17 ^ 0x3a) << " ".length() & ~((0x47 ^ 0x6a) << " ".length());
        intTable[1] = "   ".length() << "   ".length();
        intTable[2] = 105 + 71 - 60 + 23 + ((0x90 ^ 0x8d) << (" ".length() << " ".length()))
                - ((0xf7 ^ 0x96) << " ".length()) + ((0xd5 ^ 0xb4) << " ".length());
        intTable[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intTable[4] = " ".length() << "   ".length();
        intTable[5] = (113 + 12 - 30 + 58 << " ".length()) + ((0xc ^ 0x4f) << " ".length()) - (122 + 127 - 196 + 198)
                + ((0x2e ^ 0x1f) << (" ".length() << " ".length())) << " ".length();
        intTable[6] = 112 + 104 - -435 + 120;
        intTable[7] = " ".length();
        intTable[8] = 4 ^ 3;
        intTable[9] = " ".length() << " ".length();
        intTable[10] = "   ".length();
        intTable[11] = " ".length() << (" ".length() << " ".length());
        intTable[12] = 65 + 31 - 41 + 82 ^ (0xb8 ^ 0x9b) << (" ".length() << " ".length());
        intTable[13] = "   ".length() << " ".length();
        intTable[14] = (0x90 ^ 0x99) << (" ".length() << " ".length()) ^ (0x93 ^ 0xbe);
        intTable[15] = (0x39 ^ 0x3c) << " ".length();
        intTable[16] = " ".length() << (" ".length() << " ".length()) ^ (0x3f ^ 0x30);
        intTable[17] = "   ".length() << (" ".length() << " ".length());
        intTable[18] = (0x44 ^ 0x21) << " ".length() ^ 62 + 58 - 4 + 83;
        intTable[19] = (0x6e ^ 0x69) << " ".length();
        intTable[20] = (0x4a ^ 0x4f) << (" ".length() << " ".length()) ^ (0xbf ^ 0xa4);
        intTable[21] = -" ".length();
        intTable[22] = 0x1d ^ 0xc;
        intTable[23] = (0xaa ^ 0xa3 ^ (0x23 ^ 0x34) << " ".length() & ~((0x42 ^ 0x55) << " ".length())) << " ".length();
        intTable[24] = 0xc8 ^ 0x9b ^ " ".length() << ("   ".length() << " ".length());
        intTable[25] = ((0x9c ^ 0x83) << " ".length() ^ (0x67 ^ 0x5c)) << (" ".length() << " ".length());
        intTable[26] = 0x37 ^ 0x22;
        intTable[27] = (33 + 145 - 133 + 128 ^ (0x50 ^ 3) << " ".length()) << " ".length();
        intTable[28] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x6e);
        intTable[29] = (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length())) ^ (0xeb ^ 0xa2);
        intTable[30] = (121 + 134 - 130 + 12 ^ (0x8f ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        intTable[31] = 25 + 106 - 21 + 23 ^ (0x8d ^ 0xc2) << " ".length();
        intTable[32] = ((0x67 ^ 0x4e) << " ".length() ^ (0x1a ^ 0x4f)) << (" ".length() << " ".length());
        intTable[33] = 0x6b ^ 0x76;
        intTable[34] = (0x5b ^ 2 ^ (0x12 ^ 0x39) << " ".length()) << " ".length();
        intTable[35] = 0x1a ^ 5 ^ (0x25 ^ 0x2c) << "   ".length() & ~((0x69 ^ 0x60) << "   ".length())
                & ~((0x30 ^ 0x3f) << " ".length() & ~((0x67 ^ 0x68) << " ".length()));
        intTable[36] = " ".length() << (0x63 ^ 0x66);
        intTable[37] = 0x79 ^ 0x58;
        intTable[38] = ((0x5f ^ 0x10) << " ".length() ^ 101 + 54 - 134 + 122) << " ".length();
        intTable[39] = 0xbf ^ 0x9c;
        intTable[40] = (7 ^ 0xe) << (" ".length() << " ".length());
        intTable[41] = 0x1a ^ 0x3f;
        intTable[42] = (0x9b ^ 0x88) << " ".length();
        intTable[43] = 0xe ^ 0x29;
        intTable[44] = (0xbb ^ 0xbe) << "   ".length();
        intTable[45] = 0x8a ^ 0xa3;
        intTable[46] = (0x84 ^ 0x91) << " ".length();
        intTable[47] = 0x40 ^ 0x2f ^ (0x22 ^ 0x33) << (" ".length() << " ".length());
        intTable[48] = (0x96 ^ 0x9d) << (" ".length() << " ".length());
        intTable[49] = 0x25 ^ 8;
    }

    private static boolean isGreaterOrEqual(int itr, int len) {
        return itr >= len;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
    static private String[] stringTable;
    static private void initStringTable() {
        stringTable = new String[intTable[49]];
        stringTable[intTable[0]] = decryptCipher("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[9]] = decryptCipher("", "");
        stringTable[intTable[10]] = decryptDes("", "");
        stringTable[intTable[11]] = decryptDes("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[13]] = decodeXor("", "");
        stringTable[intTable[8]] = decryptCipher("", "");
        stringTable[intTable[4]] = decryptDes("", "");
        stringTable[intTable[14]] = decodeXor("", "");
        stringTable[intTable[15]] = decryptCipher("", "");
        stringTable[intTable[16]] = decryptCipher("", "");
        stringTable[intTable[17]] = decodeXor("", "");
        stringTable[intTable[18]] = decryptDes("", "");
        stringTable[intTable[19]] = decryptCipher("", "");
        stringTable[intTable[20]] = decodeXor("", "");
        stringTable[intTable[3]] = decodeXor("", "");
        stringTable[intTable[22]] = decodeXor("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[24]] = decodeXor("", "");
        stringTable[intTable[25]] = decryptDes("", "");
        stringTable[intTable[26]] = decryptDes("", "");
        stringTable[intTable[27]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptDes("", "");
        stringTable[intTable[1]] = decryptDes("", "");
        stringTable[intTable[29]] = decryptCipher("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[31]] = decodeXor("", "");
        stringTable[intTable[32]] = decryptDes("", "");
        stringTable[intTable[33]] = decryptCipher("", "");
        stringTable[intTable[34]] = decryptDes("", "");
        stringTable[intTable[35]] = decodeXor("", "");
        stringTable[intTable[36]] = decodeXor("", "");
        stringTable[intTable[37]] = decryptCipher("", "");
        stringTable[intTable[38]] = decryptDes("", "");
        stringTable[intTable[39]] = decryptCipher("", "");
        stringTable[intTable[40]] = decryptCipher("", "");
        stringTable[intTable[41]] = decodeXor("", "");
        stringTable[intTable[42]] = decryptDes("", "");
        stringTable[intTable[43]] = decryptCipher("", "");
        stringTable[intTable[44]] = decryptDes("", "");
        stringTable[intTable[45]] = decodeXor("", "");
        stringTable[intTable[46]] = decryptCipher("", "");
        stringTable[intTable[47]] = decryptDes("", "");
        stringTable[intTable[48]] = decryptCipher("", "");
    }
    static {
        initIntTable();
        initStringTable();
    }
}
