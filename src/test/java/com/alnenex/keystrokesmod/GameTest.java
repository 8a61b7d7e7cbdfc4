package com.alnenex.keystrokesmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

// Starts the stand-in game with the mod once a test class (each class runs in a JVM of its own);
// what it shows is kept in Main.shown and not printed, as it may hold the mod's hidden texts
public abstract class GameTest {
    protected static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeAll
    static void startGame(@TempDir Path gameDir) throws Exception {
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        Main.start("--gameDir", gameDir.toString(), KavenMod.class.getName());
    }

    protected static void act(String... lines) {
        for (String line : lines) Main.act(line);
    }

    // The lines shown while the actions ran
    protected static List<String> shownBy(String... lines) {
        int mark = Main.shown.size();
        act(lines);
        synchronized (Main.shown) {
            return new ArrayList<>(Main.shown.subList(mark, Main.shown.size()));
        }
    }

    // Runs ticks until the condition holds, at most the given number
    protected static void tickUntil(BooleanSupplier condition, int maxTicks, String what) {
        for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++) act("tick");
        assertTrue(condition.getAsBoolean(), what);
    }
}
