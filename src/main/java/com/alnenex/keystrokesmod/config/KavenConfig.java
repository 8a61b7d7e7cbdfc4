package com.alnenex.keystrokesmod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class KavenConfig {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    // Settings, saved in config/keystrokesmod.json
    public boolean showHUD = false;
    public boolean autoReconnect = false;
    public boolean autoLeaveLimbo = false;
    public boolean disableSwordAnimation = false;
    public boolean shouldShift = false;
    public boolean playerFailSafe2 = true;
    public double playerFailSafeRange2 = 10.0;
    public boolean adminSafe2 = true;
    public int afterWarpDelay = 2000;
    public int afterAOTVDelay = 500;
    public int ghostSpotIndex = 0;
    public boolean usePowerOrb = false;
    public boolean useWand = false;
    public boolean useZombieSword = false;

    // Run state: every macro starts off, and none of this is saved
    public transient boolean autoClickToggled;
    public transient boolean rightAutoClickToggled;
    public transient boolean farmingMacroToggled;
    public transient boolean fishingMacroToggled;
    public transient boolean zealotMacroToggled;
    public transient boolean ghostMacroToggled;
    public transient boolean miningMacroToggled;

    public KavenConfig() {
        File file = getFile();
        if (!file.exists()) return;
        try (Reader reader = new FileReader(file)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            for (Field field : getSettings()) {
                if (json.has(field.getName())) field.set(this, gson.fromJson(json.get(field.getName()), field.getType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save() {
        File file = getFile();
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(this, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<Field> getSettings() {
        List<Field> settings = new ArrayList<>();
        for (Field field : KavenConfig.class.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) settings.add(field);
        }
        return settings;
    }

    private static File getFile() {
        return new File(Minecraft.func_71410_x().field_71412_D, "config/keystrokesmod.json");
    }
}
