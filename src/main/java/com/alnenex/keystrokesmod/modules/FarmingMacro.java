/*
 * Drives a client-side loop that holds movement and attack bindings for the player. onKey starts
 * it by snapping the yaw from the current facing and pressing attack. onTick then switches the
 * held movement binding between field_74351_w and two sideways bindings whenever the player's
 * coordinate on one axis stops changing. onTick also counts ticks to re-press attack and to send
 * chat lines, and selects hotbar items from the block under the crosshair. A background worker
 * started by antiStuck checks progress every 1.5 seconds. All text comes from the static
 * encodedStrings table, which is built before the static key binding.
 */
package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FarmingMacro {
    /**
     * Movement binding onTick currently holds; it starts at field_74370_x and goes back to it when
     * the macro is switched off.
     */
    public KeyBinding direction;
    /**
     * Player z saved by the anti-stuck worker at its last check; -999 until the first check
     * finishes.
     */
    private double savez;
    /**
     * Set by onKey from the facing at start; it picks which coordinate pair ends a field_74351_w
     * stretch and which ends a sideways stretch.
     */
    public boolean isFacingNorth;
    /**
     * Anti-stuck worker; a new one starts only after the previous has finished, so one check runs
     * at a time per instance.
     */
    private Thread thread;
    private double savex;
    /**
     * Binding held before direction; it is released each tick and decides which sideways binding
     * comes next, so the two sideways bindings alternate.
     */
    public KeyBinding oldDirection;
    /**
     * Static toggle binding read by onKey, created in the static block from entries 25 and 26.
     */
    public static KeyBinding key;
    public KeyBinding attack;
    /**
     * Ticks since the crosshair last rested on a block matching entries 10 to 13; past 200 it
     * triggers the chat lines.
     */
    public int tickAmount = 0;
    /**
     * Ticks since attack was last re-pressed; it wraps after 1200, about once a minute at 20 ticks
     * per second.
     */
    public int timer = 0;
    private final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Stuck detections since the last reset; above 5 the worker sends a chat line instead of
     * tapping keys.
     */
    private int stucks;

    /**
     * Scans hotbar slots 0 to 8, skipping nulls, and selects the first whose display name contains
     * name; if nothing matches, the selected slot is left as it was.
     */
    public void selectItem(String name) {
        InventoryPlayer inventory = Minecraft.func_71410_x().field_71439_g.field_71071_by;
        for (int i = 0; i < 9; i++) {
            ItemStack item = inventory.func_70301_a(i);
            if (item != null && item.func_82833_r().contains(name)) {
                inventory.field_70461_c = i;
                return;
            }
        }
    }

    /**
     * Starting with direction field_74370_x and oldDirection field_74351_w makes the first
     * sideways turn in onTick go to field_74366_z.
     */
    public FarmingMacro() {
        direction = mc.field_71474_y.field_74370_x;
        oldDirection = mc.field_71474_y.field_74351_w;
        attack = mc.field_71474_y.field_74312_F;
        timer = 0;
        savex = -999;
        savez = -999;
        stucks = 0;
        // Resets the stuck counter every two minutes.
        Timer stuckResetTimer = new Timer();
        // With zero initial delay and a 120000 ms period, the first reset runs right at
        // construction.
        stuckResetTimer.schedule(new TimerTask() {
            public void run() {
                stucks = 0;
            }
        }, 0, 2 * 60000);
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (!KavenMod.config.farmingMacroToggled) return;
        if (event.phase != TickEvent.Phase.START) return;
        if (!Utils.isInGame(mc)) return;
        EntityPlayerSP player = mc.field_71439_g;
        GameSettings gameSettings = mc.field_71474_y;

        timer += 1;
        // On every 1201st tick, attack is released and pressed again through holdDownKey, which
        // also registers a fresh press via func_74507_a.
        if (timer > 1200) {
            KeyBinding.func_74510_a(attack.func_151463_i(), false);
            holdDownKey(attack, true);

            timer = 0;

            // The one-second hold of field_74311_E runs on its own short thread so the sleep does
            // not block the tick.
            if (KavenMod.config.shouldShift) new Thread(() -> {
                holdDownKey(mc.field_71474_y.field_74311_E, true);
                Utils.sleep(1000);
                holdDownKey(mc.field_71474_y.field_74311_E, false);
            }, encodedStrings[6]).start();
        }
        tickAmount += 1;
        // After 201 ticks without a matching block under the crosshair, the count restarts, a
        // message and entries 8 and 9 are sent, attack is pressed, and the movement logic is
        // skipped for this tick.
        if (tickAmount > 200) {
            tickAmount = 0;
            Utils.sendModMessage(EnumChatFormatting.DARK_PURPLE + encodedStrings[7], true);
            player.func_71165_d(encodedStrings[8]);
            player.func_71165_d(encodedStrings[9]);
            holdDownKey(attack, true);
            return;
        }
        MovingObjectPosition objectMouseOver = Minecraft.func_71410_x().field_71476_x;
        // Only block hits count. Each of entries 10 to 13 in the block name resets tickAmount. The
        // pairs 14/15, 16/17, 18/19 and 20/21 map a block-name fragment to a hotbar item name; if
        // several match, the last selectItem call wins.
        if (objectMouseOver != null && objectMouseOver.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            BlockPos blockPos = objectMouseOver.func_178782_a();
            Block blockAtPos = Minecraft.func_71410_x().field_71441_e.func_180495_p(blockPos).func_177230_c();
            String blockName = blockAtPos.getRegistryName();
            if (blockName.contains(encodedStrings[10]) || blockName.contains(encodedStrings[11]) || blockName.contains(encodedStrings[12]) || blockName.contains(encodedStrings[13])) {
                tickAmount = 0;
            }
            if (blockName.contains(encodedStrings[14])) {
                selectItem(encodedStrings[15]);
            }
            if (blockName.contains(encodedStrings[16])) {
                selectItem(encodedStrings[17]);
            }
            if (blockName.contains(encodedStrings[18])) {
                selectItem(encodedStrings[19]);
            }
            if (blockName.contains(encodedStrings[20])) {
                selectItem(encodedStrings[21]);
            }
        }
        // While direction is field_74351_w, a turn happens when field_70136_U equals
        // field_70161_v; while sideways, the turn back happens when field_70142_S equals
        // field_70165_t. The else branch swaps the two pairs. Example: after moving on
        // field_74370_x, once the x pair matches, direction becomes field_74351_w; once the z pair
        // matches, direction becomes field_74366_z.
        if (isFacingNorth) {
            if (direction.compareTo(gameSettings.field_74351_w) == 0 && player.field_70136_U == player.field_70161_v) {
                if (oldDirection.compareTo(gameSettings.field_74370_x) == 0) {
                    oldDirection = direction;
                    direction = gameSettings.field_74366_z;
                } else if (oldDirection.compareTo(gameSettings.field_74366_z) == 0) {
                    oldDirection = direction;
                    direction = gameSettings.field_74370_x;
                }
            } else if (direction.compareTo(gameSettings.field_74351_w) != 0 && player.field_70142_S == player.field_70165_t) {
                oldDirection = direction;
                direction = gameSettings.field_74351_w;
            }
        } else {
            if (direction.compareTo(gameSettings.field_74351_w) == 0 && player.field_70142_S == player.field_70165_t) {
                if (oldDirection.compareTo(gameSettings.field_74370_x) == 0) {
                    oldDirection = direction;
                    direction = gameSettings.field_74366_z;
                } else if (oldDirection.compareTo(gameSettings.field_74366_z) == 0) {
                    oldDirection = direction;
                    direction = gameSettings.field_74370_x;
                }
            } else if (direction.compareTo(gameSettings.field_74351_w) != 0 && player.field_70136_U == player.field_70161_v) {
                oldDirection = direction;
                direction = gameSettings.field_74351_w;
            }
        }

        // Releasing only a pressed binding and pressing only a released one means bindings change
        // state on turns only.
        if (oldDirection.func_151470_d()) holdDownKey(oldDirection, false);
        if (!direction.func_151470_d()) holdDownKey(direction, true);
    }

    /**
     * Sets the pressed state by key code, then calls func_74507_a on the same code. onTick and
     * onKey route every press and release through here; antiStuck calls func_74510_a directly.
     */
    public void holdDownKey(final KeyBinding key, final boolean state) {
        KeyBinding.func_74510_a(key.func_151463_i(), state);
        KeyBinding.func_74507_a(key.func_151463_i());
    }

    @SubscribeEvent
    public void antiStuck(TickEvent.ClientTickEvent event) {
        if (!KavenMod.config.farmingMacroToggled) return;
        if (Minecraft.func_71410_x().field_71462_r != null) return;
        if (event.phase == TickEvent.Phase.START) {
            if (thread == null || !thread.isAlive()) {
                thread = new Thread(() -> {
                    try {
                        Thread.sleep(1500);
                        if (!KavenMod.config.farmingMacroToggled) return;
                        double xDiff = Math.abs(savex - Minecraft.func_71410_x().field_71439_g.field_70165_t);
                        double zDiff = Math.abs(savez - Minecraft.func_71410_x().field_71439_g.field_70161_v);
                        // Less than 2 blocks on both axes counts as stuck. Example: saved (10.0,
                        // 20.0), now (11.5, 20.3) gives 1.5 and 0.3, so stuck; now (12.5, 20.3)
                        // gives 2.5 on x, so not stuck.
                        if (xDiff < 2 && zDiff < 2) {
                            Utils.sendModMessage(encodedStrings[23], true);
                            stucks += 1;
                            // From the sixth detection in a window, entry 24 is sent and the
                            // position saved, and the key taps are skipped.
                            if (stucks > 5) {
                                mc.field_71439_g.func_71165_d(encodedStrings[24]);
                                savex = Minecraft.func_71410_x().field_71439_g.field_70165_t;
                                savez = Minecraft.func_71410_x().field_71439_g.field_70161_v;
                                return;
                            }
                            // Holds field_74370_x, then field_74366_z, then field_74368_y for one
                            // second each with half-second gaps, four seconds in all.
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74370_x.func_151463_i(), true);
                            Thread.sleep(1000);
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74370_x.func_151463_i(), false);
                            Thread.sleep(500);
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74366_z.func_151463_i(), true);
                            Thread.sleep(1000);
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74366_z.func_151463_i(), false);
                            Thread.sleep(500);
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74368_y.func_151463_i(), true);
                            Thread.sleep(1000);
                            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74368_y.func_151463_i(), false);
                        }
                        // The position is saved after every check, stuck or not, so the next check
                        // measures from here.
                        savex = Minecraft.func_71410_x().field_71439_g.field_70165_t;
                        savez = Minecraft.func_71410_x().field_71439_g.field_70161_v;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }, encodedStrings[22]);
                thread.start();
            }
        }
    }

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent event) {
        // Acts only when the toggle key registers a press.
        if (!key.func_151468_f()) return;
        if (!KavenMod.config.farmingMacroToggled) {
            // The facing name is compared with entries 0 to 3. Yaw -180 or 0 sets isFacingNorth,
            // 90 or -90 clears it. If none match, yaw and isFacingNorth keep their old values.
            if (Minecraft.func_71410_x().field_71439_g.func_174811_aO().func_176610_l().equalsIgnoreCase(encodedStrings[0])) {
                Minecraft.func_71410_x().field_71439_g.field_70177_z = -180;
                isFacingNorth = true;
            } else if (Minecraft.func_71410_x().field_71439_g.func_174811_aO().func_176610_l().equalsIgnoreCase(encodedStrings[1])) {
                Minecraft.func_71410_x().field_71439_g.field_70177_z = 0;
                isFacingNorth = true;
            } else if (Minecraft.func_71410_x().field_71439_g.func_174811_aO().func_176610_l().equalsIgnoreCase(encodedStrings[2])) {
                Minecraft.func_71410_x().field_71439_g.field_70177_z = 90;
                isFacingNorth = false;
            } else if (Minecraft.func_71410_x().field_71439_g.func_174811_aO().func_176610_l().equalsIgnoreCase(encodedStrings[3])) {
                Minecraft.func_71410_x().field_71439_g.field_70177_z = -90;
                isFacingNorth = false;
            }
            holdDownKey(attack, true);
            Utils.sendModMessage(encodedStrings[4]);
            KavenMod.config.farmingMacroToggled = true;
        } else {
            // Switching off releases attack and four movement bindings and restores the
            // constructor's direction pair, so the next start turns the same way; timer and stucks
            // are left as they are.
            tickAmount = 0;
            holdDownKey(attack, false);
            holdDownKey(mc.field_71474_y.field_74351_w, false);
            holdDownKey(mc.field_71474_y.field_74370_x, false);
            holdDownKey(mc.field_71474_y.field_74368_y, false);
            holdDownKey(mc.field_71474_y.field_74366_z, false);
            direction = mc.field_71474_y.field_74370_x;
            oldDirection = mc.field_71474_y.field_74351_w;
            Utils.sendModMessage(encodedStrings[5]);
            KavenMod.config.farmingMacroToggled = false;
        }
    }

    /**
     * Base64-decodes the input, then decrypts with DES using the first 8 bytes of the MD5 digest
     * of the UTF-8 password. The JCE provider's default mode and padding apply. Any exception is
     * printed and null returned.
     */
    private static String decryptBase64Des(String encrypted, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same steps as decryptBase64Des, but with Blowfish keyed by the full 16-byte MD5 digest.
     */
    private static String decryptBase64Keyed(String encrypted, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs each char with the key char at its index modulo the
     * key length. Example: with a 3-char key, char 4 uses key char 1.
     */
    private static String xorDecode(String encryptedOutput, String secretKey) {
        encryptedOutput = new String(Base64.getDecoder().decode(encryptedOutput.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedText = new StringBuilder();
        char[] keyArray = secretKey.toCharArray();
        int keyIndex = 0;
        for (char encryptedChar : encryptedOutput.toCharArray()) {
            char decryptedChar = (char) (encryptedChar ^ keyArray[keyIndex % keyArray.length]);
            decryptedText.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(decryptedText);
    }

    /**
     * Fills 27 entries, each by one of the three decoders. Their roles follow from use in this
     * class: 0–3 facing comparisons, 4–5 toggle messages, 6 and 22 thread names, 7–9 and 23–24
     * chat text, 10–21 block and item names, 25–26 key binding arguments.
     */
    private static void initEncodedStrings() {
        encodedStrings = new String[27];
        encodedStrings[0] = xorDecode("", "");
        encodedStrings[1] = decryptBase64Keyed("", "");
        encodedStrings[2] = decryptBase64Keyed("", "");
        encodedStrings[3] = decryptBase64Des("", "");
        encodedStrings[4] = decryptBase64Des("", "");
        encodedStrings[5] = decryptBase64Des("", "");
        encodedStrings[6] = decryptBase64Des("", "");
        encodedStrings[7] = decryptBase64Des("", "");
        encodedStrings[8] = decryptBase64Keyed("", "");
        encodedStrings[9] = decryptBase64Des("", "");
        encodedStrings[10] = decryptBase64Des("", "");
        encodedStrings[11] = xorDecode("", "");
        encodedStrings[12] = decryptBase64Keyed("", "");
        encodedStrings[13] = decryptBase64Keyed("", "");
        encodedStrings[14] = xorDecode("", "");
        encodedStrings[15] = decryptBase64Keyed("", "");
        encodedStrings[16] = decryptBase64Keyed("", "");
        encodedStrings[17] = xorDecode("", "");
        encodedStrings[18] = decryptBase64Des("", "");
        encodedStrings[19] = xorDecode("", "");
        encodedStrings[20] = xorDecode("", "");
        encodedStrings[21] = decryptBase64Des("", "");
        encodedStrings[22] = decryptBase64Des("", "");
        encodedStrings[23] = xorDecode("", "");
        encodedStrings[24] = decryptBase64Keyed("", "");
        encodedStrings[25] = decryptBase64Des("", "");
        encodedStrings[26] = xorDecode("", "");
    }

    private static String[] encodedStrings;
    static {
        // The table must be filled first because the key binding, created with key code 0, reads
        // entries 25 and 26.
        initEncodedStrings();
        key = new KeyBinding(encodedStrings[25], 0, encodedStrings[26]);
    }
}
