package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AutoLeaveLimbo {
   private final Minecraft mc = Minecraft.func_71410_x();
   private static String[] stringTable;
   private static int[] intTable;

   private static void initStrings() {
      String[] strings = new String[intTable[2]];
      strings[intTable[0]] = decryptBlowfish("5gw89JonmiNuiBsrhS9NOY2nU/dkRVgbYqmQ4UUhoqidCHxv2rbyhg==", "SycWV");
      strings[intTable[1]] = decryptDes("gLuU582GKMA=", "pTthI");
      stringTable = strings;
   }

   @SubscribeEvent
   public void onChat(ClientChatReceivedEvent event) {
      if(!isZero(KavenMod.config.autoLeaveLimbo ? 1 : 0)) {
         String message = event.message.func_150260_c();
         if(isNonZero(message.toLowerCase().trim().contains(stringTable[intTable[0]]) ? 1 : 0)) {
            this.mc.field_71439_g.func_71165_d(stringTable[intTable[1]]);
         }
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      initInts();
      initStrings();
   }

   private static void initInts() {
      int[] ints = new int[4];
      ints[0] = 0;
      ints[1] = 1;
      ints[2] = 1 << (1 ^ 0);
      ints[3] = 1 << 1 + 1 + 1;
      intTable = ints;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Decrypts a Base64 DES string; the key is the first 8 bytes of the passphrase's MD5 digest.
   private static String decryptDes(String encoded, String passphrase) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(passphrase.getBytes(StandardCharsets.UTF_8)), intTable[3]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intTable[2], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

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
}
