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
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class AutoReconnect {
   private final Minecraft mc = Minecraft.func_71410_x();
   public int timeout;
   private static String[] stringTable;
   private static int[] intTable;

   public AutoReconnect() {
      this.timeout = intTable[0];
   }

   @SubscribeEvent
   public void onTick(TickEvent.ClientTickEvent event) {
      if(!isZero(KavenMod.config.autoReconnect ? 1 : 0)) {
         if(isSame(event.phase, TickEvent.Phase.START) && !isNonZero(Utils.isInGame(this.mc) ? 1 : 0)) {
            this.timeout += intTable[1];
            // Reconnect once enough ticks have passed outside a game
            if(isGreater(this.timeout, intTable[2])) {
               FMLClientHandler.instance().connectToServer(new GuiMainMenu(), new ServerData(stringTable[intTable[0]], stringTable[intTable[1]], intTable[0] != 0));
               this.timeout = intTable[0];
            }
         }
      }
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   // Decrypts a Base64 DES string; the key is the first 8 bytes of the passphrase's MD5 digest.
   private static String decryptDes(String encoded, String passphrase) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(passphrase.getBytes(StandardCharsets.UTF_8)), intTable[4]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intTable[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static void initInts() {
      int[] ints = new int[5];
      ints[0] = 0;
      ints[1] = 1;
      ints[2] = 500;
      ints[3] = 1 << 1;
      ints[4] = 1 << 3;
      intTable = ints;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      initInts();
      initStrings();
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initStrings() {
      String[] strings = new String[intTable[3]];
      strings[intTable[0]] = decryptDes("oU5VNa0UuOY=", "wdcXc");
      strings[intTable[1]] = decryptDes("4GBSeBxl8HwN/2ynh3iSjfr9H0j/y9PF", "AElTq");
      stringTable = strings;
   }
}
