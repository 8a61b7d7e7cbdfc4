package com.alnenex.keystrokesmod;

import com.google.gson.JsonObject;
import com.alnenex.keystrokesmod.commands.KavenDebugCommand;
import com.alnenex.keystrokesmod.commands.KavenModCommand;
import com.alnenex.keystrokesmod.commands.LookCommand;
import com.alnenex.keystrokesmod.commands.MacroCommand;
import com.alnenex.keystrokesmod.config.KavenConfig;
import com.alnenex.keystrokesmod.gui.UpdateGui;
import com.alnenex.keystrokesmod.modules.AutoLeaveLimbo;
import com.alnenex.keystrokesmod.modules.AutoReconnect;
import com.alnenex.keystrokesmod.modules.FarmingMacro;
import com.alnenex.keystrokesmod.modules.FishingMacro;
import com.alnenex.keystrokesmod.modules.GhostMacro;
import com.alnenex.keystrokesmod.modules.KavenHud;
import com.alnenex.keystrokesmod.modules.LeftAutoClick;
import com.alnenex.keystrokesmod.modules.MiningMacro;
import com.alnenex.keystrokesmod.modules.RightAutoClick;
import com.alnenex.keystrokesmod.modules.ZealotMacro;
import com.alnenex.keystrokesmod.utils.DiscordRPCManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ProgressManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.Display;

@SuppressWarnings("MismatchedReadAndWriteOfArray")
@Mod(modid = "keystrokesmod", version = "5.2", name = "Kaven Mod", clientSideOnly = true, acceptedMinecraftVersions = "[1.8.9]")
public class KavenMod {
    public static final String MODID;
    public static final String VERSION;
    public static KavenConfig config;
    public static GuiScreen guiToOpen = null;
    public static DiscordRPCManager discordRPCManager;
    public static JsonObject response;

    private static String[] stringTable;
    private static int[] intConstants;

    static {
        initIntConstants(); initStringTable();
        MODID = stringTable[intConstants[7]];
        VERSION = stringTable[intConstants[8]];
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[9]];
        stringTable[intConstants[0]] = xorDecode("", "");
        stringTable[intConstants[1]] = xorDecode("", "");
        stringTable[intConstants[2]] = xorDecode("", "");
        stringTable[intConstants[3]] = desDecrypt("", "");
        stringTable[intConstants[4]] = xorDecode("", "");
        stringTable[intConstants[5]] = desDecryptDigestKey("", "");
        stringTable[intConstants[6]] = xorDecode("", "");
        stringTable[intConstants[7]] = desDecryptDigestKey("", "");
        stringTable[intConstants[8]] = desDecryptDigestKey("", "");
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ProgressManager.ProgressBar progressBar = ProgressManager.push(stringTable[4], intConstants[1]);
        progressBar.step(stringTable[5]);
        response = Utils.getJson(System.getProperty("keystrokesmod.api")).getAsJsonObject();
        ProgressManager.pop(progressBar);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Display.setTitle("");
        try {
            ResourceLocation resourceLocation1 = new ResourceLocation(stringTable[1]);
            BufferedImage bufferedImage1;
            try (InputStream inputStream1 = Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation1).func_110527_b()) {
                bufferedImage1 = ImageIO.read(inputStream1);
            }

            ResourceLocation resourceLocation2 = new ResourceLocation(stringTable[2]);
            BufferedImage bufferedImage2;
            try (InputStream inputStream2 = Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation2).func_110527_b()) {
                bufferedImage2 = ImageIO.read(inputStream2);
            }

            ByteBuffer[] byteBuffers = new ByteBuffer[intConstants[2]];
            byteBuffers[intConstants[0]] = Utils.convertToByteBuffer(bufferedImage1);
            byteBuffers[intConstants[1]] = Utils.convertToByteBuffer(bufferedImage2);
            Display.setIcon(byteBuffers);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        File dir = new File(Minecraft.func_71410_x().field_71412_D + stringTable[3]);
        if (isZero(dir.exists() ? 1 : 0)) {
            dir.mkdir();
        }
        config = new KavenConfig();
        discordRPCManager = new DiscordRPCManager();
        discordRPCManager.start();
        MinecraftForge.EVENT_BUS.register(this);
        registerCommands();
        registerModules();
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = intConstants[0];
        while (KavenMod.isLessThan(i, length)) {
            char ch = chars[i];
            stringBuilder.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(stringBuilder);
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void registerCommands() {
        ClientCommandHandler.instance.func_71560_a(new KavenDebugCommand());
        ClientCommandHandler.instance.func_71560_a(new KavenModCommand());
        ClientCommandHandler.instance.func_71560_a(new MacroCommand());
        ClientCommandHandler.instance.func_71560_a(new LookCommand());

    }

    @SubscribeEvent
    public void onOpenGui(GuiOpenEvent event) {
        if (isNonZero(event.gui instanceof GuiMainMenu ? 1 : 0) && isZero(UpdateGui.shownGui ? 1 : 0)) {
            UpdateGui.checkForUpdates();
        }
    }

    public void registerModules() {
        MinecraftForge.EVENT_BUS.register(new AutoReconnect());
        MinecraftForge.EVENT_BUS.register(new AutoLeaveLimbo());
        MinecraftForge.EVENT_BUS.register(new FarmingMacro());
        ClientRegistry.registerKeyBinding(FarmingMacro.key);
        MinecraftForge.EVENT_BUS.register(new FishingMacro());
        ClientRegistry.registerKeyBinding(FishingMacro.key);
        MinecraftForge.EVENT_BUS.register(new LeftAutoClick());
        ClientRegistry.registerKeyBinding(LeftAutoClick.key);
        MinecraftForge.EVENT_BUS.register(new RightAutoClick());
        ClientRegistry.registerKeyBinding(RightAutoClick.key);
        MinecraftForge.EVENT_BUS.register(new ZealotMacro());
        ClientRegistry.registerKeyBinding(ZealotMacro.key);
        MinecraftForge.EVENT_BUS.register(new MiningMacro());
        ClientRegistry.registerKeyBinding(MiningMacro.key);
        MinecraftForge.EVENT_BUS.register(new GhostMacro());
        ClientRegistry.registerKeyBinding(GhostMacro.key);
        MinecraftForge.EVENT_BUS.register(new KavenHud());
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (isNotNull(KavenMod.guiToOpen)){
            Minecraft.func_71410_x().func_147108_a(KavenMod.guiToOpen);
            KavenMod.guiToOpen = null;
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static String desDecryptDigestKey(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static void initIntConstants() {
        intConstants = new int[10];
        intConstants[0] = " ".length() & ~" ".length();
        intConstants[1] = " ".length();
        intConstants[2] = " ".length() << " ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = " ".length() << (" ".length() << " ".length());
        intConstants[5] = 0x7c ^ 0xb ^ (9 ^ 0x30) << " ".length();
        intConstants[6] = "   ".length() << " ".length();
        intConstants[7] = 0x4b ^ 0x4c;
        intConstants[8] = " ".length() << "   ".length();
        intConstants[9] = 0x2d ^ 0x4a ^ (0x29 ^ 0x1e) << " ".length();
    }

}
