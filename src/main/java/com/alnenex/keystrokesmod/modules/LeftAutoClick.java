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
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class LeftAutoClick {
   private final Minecraft mc = Minecraft.func_71410_x();
   private static String[] stringTable;
   public static KeyBinding key;
   private static int[] intTable;

   // Decrypts a Base64 Blowfish string; the key is the passphrase's MD5 digest.
   private static String decryptBlowfish(String encoded, String passphrase) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(passphrase.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(intTable[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Decrypts a Base64 DES string; the key is the first 8 bytes of the passphrase's MD5 digest.
   private static String decryptDes(String encoded, String passphrase) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(passphrase.getBytes(StandardCharsets.UTF_8)), intTable[5]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intTable[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static void initStrings() {
      String[] strings = new String[intTable[4]];
      strings[intTable[0]] = decryptDes("N0inFvBBqofgKIpVWwRXdGQXrxeJeNro", "EePWm");
      strings[intTable[1]] = decryptBlowfish("AB4kU1H8MizB7vBPixJWvpqF0/+f/SXU", "lDcja");
      strings[intTable[2]] = decryptBlowfish("+9UMNWCz5bm3KPNHgsM/fg==", "mdWjI");
      strings[intTable[3]] = decryptBlowfish("sj+ek4IJLLCDkFdEB6Rvow==", "lgKtv");
      stringTable = strings;
   }

   private static void initInts() {
      int[] ints = new int[6];
      ints[0] = 0;
      ints[1] = 1;
      ints[2] = 1 << 1;
      ints[3] = 1 + 1 + 1;
      ints[4] = 1 << (1 << 1);
      ints[5] = 1 << 1 + 1 + 1;
      intTable = ints;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @SubscribeEvent
   public void onTick(TickEvent.ClientTickEvent event) {
      if(isNonZero(KavenMod.config.autoClickToggled ? 1 : 0)) {
         KeyBinding.func_74507_a(this.mc.field_71474_y.field_74312_F.func_151463_i());
      }

   }

   @SubscribeEvent
   public void onKey(InputEvent.KeyInputEvent event) {
      if(!isZero(key.func_151468_f() ? 1 : 0)) {
         if(isZero(KavenMod.config.autoClickToggled ? 1 : 0)) {
            Utils.sendModMessage(stringTable[intTable[0]]);
            KavenMod.config.autoClickToggled = intTable[1] != 0;
         } else {
            Utils.sendModMessage(stringTable[intTable[1]]);
            KavenMod.config.autoClickToggled = intTable[0] != 0;
         }
      }

   }

   static {
      initInts();
      initStrings();
      key = new KeyBinding(stringTable[intTable[2]], intTable[0], stringTable[intTable[3]]);
   }
}
