package com.alnenex.keystrokesmod.modules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;
import com.alnenex.keystrokesmod.utils.PlayerUtil;
import com.alnenex.keystrokesmod.utils.RenderUtils;
import com.alnenex.keystrokesmod.utils.RotationUtils;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class GhostMacro {
   private int tickAmount;
   private final Minecraft mc = Minecraft.func_71410_x();
   private static Entity creeper;
   private static int[] intConstants;
   private boolean shouldMacro;
   private static String[] stringConstants;
   private Thread thread;
   public String[] admins;
   private int joinSbTimeout;
   private final List<GhostMacro.Spot> spots = new ArrayList();
   private Thread mainThread;
   public static KeyBinding key;
   private boolean force;

   @SubscribeEvent
   public void onClientTick(TickEvent.ClientTickEvent event) {
      if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
         return;
      } else if (isZero(this.shouldMacro ? 1 : 0)) {
         return;
      } else {
         Random random = new Random();
         if (isEqual(random.nextInt(intConstants[50]), intConstants[2])) {
            RotationUtils.antiAfk();
         }

      }
   }

   public void selectItem(String name) {
      InventoryPlayer inventory = this.mc.field_71439_g.field_71071_by;

      for(int i = intConstants[1]; isLessThan(i, intConstants[10]); ++i) {
         ItemStack stack = inventory.func_70301_a(i);
         if (isNotNull(stack) && isNonZero(Utils.stripColor(stack.func_82833_r()).toLowerCase().contains(name.toLowerCase()) ? 1 : 0)) {
            inventory.field_70461_c = i;
            return;
         }
      }

   }

   @SubscribeEvent
   public void onKey(InputEvent.KeyInputEvent event) {
      if (isZero(key.func_151468_f() ? 1 : 0)) {
         return;
      } else {
         if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
            this.onEnable();
         } else {
            this.onDisable();
         }

      }
   }

   private static int compareDoubles(double a, double b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   // Builds the lookup table of integer constants used throughout the class.
   private static void initIntConstants() {
      intConstants = new int[78];
      intConstants[0] = 124 ^ 83;
      intConstants[1] = ((26 ^ 23) << 1) & (((130 ^ 143) << 1) ^ -1);
      intConstants[2] = 1;
      intConstants[3] = 1 << 1;
      intConstants[4] = 3;
      intConstants[5] = 1 << (1 << 1);
      intConstants[6] = (100 + 104 - 200 + 141) ^ (93 ^ 120) << (1 << 1);
      intConstants[7] = 3 << 1;
      intConstants[8] = 2 ^ 5;
      intConstants[9] = 1 << 3;
      intConstants[10] = (66 + 152 - 64 + 35) ^ (15 ^ 34) << (1 << 1);
      intConstants[11] = (9 ^ 12) << 1;
      intConstants[12] = ((63 ^ 50) << (1 << 1)) ^ 255 ^ 192;
      intConstants[13] = 3 << (1 << 1);
      intConstants[14] = 106 ^ 103;
      intConstants[15] = ((126 ^ 59) ^ (186 ^ 155) << 1) << 1;
      intConstants[16] = 141 ^ 130;
      intConstants[17] = 1 << (1 << (1 << 1));
      intConstants[18] = 49 ^ 32;
      intConstants[19] = ((((101 ^ 112) << (1 << 1)) ^ 253 ^ 160) << 1);
      intConstants[20] = 52 ^ 39;
      intConstants[21] = ((26 ^ 31) << (1 << 1));
      intConstants[22] = 183 ^ 162;
      intConstants[23] = (110 ^ 101) << 1;
      intConstants[24] = 129 ^ 150;
      intConstants[25] = 3 << 3;
      intConstants[26] = 131 ^ 154;
      intConstants[27] = ((112 ^ 125) << 1);
      intConstants[28] = (59 + 79 - 46 + 127) ^ 3 << (3 << 1);
      intConstants[29] = ((53 ^ 66) ^ (137 ^ 142) << (1 << (1 << 1))) << (1 << 1);
      intConstants[30] = 81 ^ 76;
      intConstants[31] = ((71 + 71 - 48 + 65) ^ ((104 ^ 97) << (1 << (1 << 1)))) << 1;
      intConstants[32] = 51 ^ 44;
      intConstants[33] = 1 << ((((125 ^ 54) << 1) ^ (127 + 63 - 90 + 47)));
      intConstants[34] = 118 ^ 87;
      intConstants[35] = (((52 ^ 49) << (71 ^ 66)) ^ (76 + 100 - 55 + 56)) << 1;
      intConstants[36] = ((97 + 138 - 155 + 107)) ^ (((175 ^ 188) << 3));
      intConstants[37] = ((91 ^ 82) << (1 << 1));
      intConstants[38] = (159 ^ 168) & ~(91 ^ 108) ^ 96 ^ 69;
      intConstants[39] = ((125 ^ 110) ^ (30 ^ 19) & ~(86 ^ 91)) << 1;
      intConstants[40] = ((206 ^ 199) << (1 << 1)) ^ 3;
      intConstants[41] = ((252 ^ 187) ^ (54 ^ 23) << 1) << 3;
      intConstants[42] = 74 ^ 99;
      intConstants[43] = (187 ^ 174) << 1;
      intConstants[44] = (28 + 77 - 100 + 164) ^ (114 ^ 51) << 1;
      intConstants[45] = (((68 ^ 79) << (1 << 1)) ^ 49 ^ 22) << (1 << 1);
      intConstants[46] = 167 ^ 138;
      intConstants[47] = ((195 ^ 146) ^ (16 ^ 51) << 1) << 1;
      intConstants[48] = 3 << (1 << (1 << 1));
      intConstants[49] = (23 ^ 76) << 1 ^ (93 + 84 - 166 + 124);
      intConstants[50] = (120 ^ 97) << 1;
      intConstants[51] = 6 ^ 53;
      intConstants[52] = (((56 ^ 53) << (1 << 1)));
      intConstants[53] = ((141 ^ 144) << 1) ^ (27 ^ 20);
      intConstants[54] = -1;
      intConstants[55] = ((105 ^ 56) ^ (39 ^ 2) << 1) << 1;
      intConstants[56] = 0 + 98 - 96 + 197 ^ (185 ^ 182) << (1 << (1 << 1));
      intConstants[57] = ((177 ^ 140) ^ (143 ^ 146) << 1) << 3;
      intConstants[58] = ((37 ^ 58) << (1 << 1)) ^ (124 ^ 57);
      intConstants[59] = (9 ^ 20) << 1;
      intConstants[60] = (37 + 8 - -71 + 19) ^ (159 ^ 176) << (1 << 1);
      intConstants[61] = ((138 ^ 165) ^ 1 << (103 ^ 98)) << (1 << 1);
      intConstants[62] = (114 ^ 107) << (1 << 1);
      intConstants[63] = 145 ^ 172;
      intConstants[64] = ((59 ^ 120) << 1 ^ (27 + 50 - -39 + 37)) << 1;
      intConstants[65] = (58 ^ 127) ^ (41 ^ 20) << 1;
      intConstants[66] = 1 << (3 << 1);
      intConstants[67] = (130 ^ 139) << 3 ^ (167 ^ 174);
      intConstants[68] = ((102 + 47 - 24 + 64) ^ (25 ^ 62) << (1 << 1)) << 1;
      intConstants[69] = 77 ^ 14;
      intConstants[70] = (6 ^ 23) << (1 << 1);
      intConstants[71] = 1 << (149 ^ 144) ^ (32 ^ 69);
      intConstants[72] = (78 ^ 109) << 1;
      intConstants[73] = (0 ^ 5) << 1 ^ (100 ^ 41);
      intConstants[74] = ((0 ^ 29) ^ (155 ^ 158) << (1 << 1)) << 3;
      intConstants[75] = 122 ^ 51;
      intConstants[76] = (144 ^ 181) << 1;
      intConstants[77] = (88 ^ 109) << 1 ^ (142 ^ 175);
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   @SubscribeEvent
   public void onCreeperTick(TickEvent.ClientTickEvent event) {
      if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && !isZero(this.shouldMacro ? 1 : 0) && !isZero(Utils.isInGame(this.mc) ? 1 : 0)) {
         creeper = getClosestCreeper();
         if (isNotNull(creeper)) {
            RotationUtils.facePos(new Vec3(creeper.field_70165_t, creeper.field_70163_u - 1.5, creeper.field_70161_v));
         }

      }
   }

   private static int compareFloats(float a, float b) {
      return a > b ? 1 : (a == b ? 0 : -1);
   }

   public boolean isAtGhostSpot() {
      if (isZero(Utils.isInGame(this.mc) ? 1 : 0)) {
         return intConstants[1] != 0;
      }
      BlockPos pos = this.mc.field_71439_g.func_180425_c();
      Iterator iterator = this.spots.iterator();

      while(isNonZero(iterator.hasNext() ? 1 : 0)) {
         GhostMacro.Spot spot = (GhostMacro.Spot)iterator.next();
         if (isNegative(compareDoubles(Math.sqrt(pos.func_177954_c(spot.coords.func_177958_n(), spot.coords.func_177956_o(), spot.coords.func_177952_p())), 20.0D))) {
            return intConstants[2] != 0;
         }
      }

      return intConstants[1] != 0;
   }

   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public void holdDownKey(KeyBinding key, boolean pressed) {
      KeyBinding.func_74510_a(key.func_151463_i(), pressed);
      KeyBinding.func_74507_a(key.func_151463_i());
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static String decryptDes(String data, String keyText) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(keyText.getBytes(StandardCharsets.UTF_8)), intConstants[9]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intConstants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   @SubscribeEvent
   public void onTick(TickEvent.PlayerTickEvent event) {
      if (isNotNull(this.mc.field_71462_r)) {
         return;
      } else if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
         return;
      } else if (isZero(this.shouldMacro ? 1 : 0)) {
         return;
      } else {
         if (!isNotNull(this.thread) || isZero(this.thread.isAlive() ? 1 : 0)) {
            this.thread = new Thread(() -> {
               try {
                  Thread.sleep(500L);
                  int previousSlot = this.mc.field_71439_g.field_71071_by.field_70461_c;
                  int slot = findItemInHotbar(stringConstants[intConstants[67]]);
                  if (isNotEqual(slot, intConstants[54])) {
                     this.mc.field_71439_g.field_71071_by.field_70461_c = slot;
                     this.mc.field_71442_b.func_78769_a(this.mc.field_71439_g, this.mc.field_71441_e, this.mc.field_71439_g.field_71071_by.func_70301_a(this.mc.field_71439_g.field_71071_by.field_70461_c));
                  }

                  this.mc.field_71439_g.field_71071_by.field_70461_c = previousSlot;
               } catch (Exception e) {
                  e.printStackTrace();
               }

            }, stringConstants[intConstants[64]]);
            this.thread.start();
         }

      }
   }

   private static String decryptCipher(String data, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(intConstants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static Entity getClosestCreeper() {
      Entity closest = null;
      double closestDistSq = 9999.0D;
      Iterator iterator = Minecraft.func_71410_x().field_71441_e.field_72996_f.iterator();

      while(isNonZero(iterator.hasNext() ? 1 : 0)) {
         Entity entity = (Entity)iterator.next();
         if (isNonZero(entity instanceof EntityCreeper ? 1 : 0) && isNonZero(compareFloats(((EntityCreeper)entity).func_110143_aJ(), 0.0F))) {
            double distSq = entity.func_70092_e(Minecraft.func_71410_x().field_71439_g.field_70165_t, Minecraft.func_71410_x().field_71439_g.field_70163_u, Minecraft.func_71410_x().field_71439_g.field_70161_v);
            if (isNonNegative(compareDoubleSigns(distSq, closestDistSq))) {
               continue;
            }

            closestDistSq = distSq;
            closest = entity;
         }
      }

      return closest;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreaterThan(int value, int other) {
      return value > other;
   }

   @SubscribeEvent
   public void onFailSafeTick(TickEvent.ClientTickEvent event) {
      if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
         return;
      } else if (isSame(event.phase, TickEvent.Phase.START) && !isZero(Utils.isInGame(this.mc) ? 1 : 0)) {
         EntityPlayerSP localPlayer = this.mc.field_71439_g;
         if (isNonZero(KavenMod.config.playerFailSafe2 ? 1 : 0) && isNonZero(this.shouldMacro ? 1 : 0) && isNonZero(this.isAtGhostSpot() ? 1 : 0)) {
            Iterator iterator = this.mc.field_71441_e.field_72996_f.iterator();

            while(true) {
               if (!isNonZero(iterator.hasNext() ? 1 : 0)) {
                  break;
               }

               Entity entity = (Entity)iterator.next();
               if (isNonZero(entity instanceof EntityOtherPlayerMP ? 1 : 0)) {
                  String name = entity.func_145748_c_().func_150254_d();
                  // Only players whose display name carries formatting codes are checked
                  if (!isNonZero(StringUtils.func_76338_a(name).equals(name) ? 1 : 0)) {
                     if (isNonZero(name.startsWith(stringConstants[intConstants[56]]) ? 1 : 0) && isZero(name.startsWith(stringConstants[intConstants[57]]) ? 1 : 0)) {
                        continue;
                     }

                     if (isNonZero(entity.func_82150_aj() ? 1 : 0)) {
                        int found = intConstants[1];
                        ItemStack[] armor = ((EntityOtherPlayerMP)entity).field_71071_by.field_70460_b;
                        int length = armor.length;

                        for(int armorIndex = intConstants[1]; isLessThan(armorIndex, length); ++armorIndex) {
                           ItemStack stack = armor[armorIndex];
                           if (isNotNull(stack) && (isNonZero(stack.func_77973_b().equals(Items.field_151029_X) ? 1 : 0) || isNonZero(stack.func_77973_b().equals(Items.field_151022_W) ? 1 : 0) || isNonZero(stack.func_77973_b().equals(Items.field_151023_V) ? 1 : 0) || isNonZero(stack.func_77973_b().equals(Items.field_151020_U) ? 1 : 0))) {
                              found = intConstants[2];
                              break;
                           }
                        }

                        if (isZero(found)) {
                           continue;
                        }
                     }

                     double distanceSq = PlayerUtil.getPositionEyes().func_72436_e(entity.func_174824_e(1.0F));
                     if (isNegative(compareDistances(distanceSq, KavenMod.config.playerFailSafeRange2 * KavenMod.config.playerFailSafeRange2))) {
                        this.force = intConstants[2] != 0;
                        Utils.sendModMessage(String.valueOf(new StringBuilder().append(stringConstants[intConstants[58]]).append(entity.func_70005_c_()).append(stringConstants[intConstants[59]])), intConstants[2] != 0);
                        this.onDisable();
                        this.onEnable();
                     }
                     continue;
                  }
               }
            }
         }

         if (isNonZero(KavenMod.config.adminSafe2 ? 1 : 0) && isNonZero(this.shouldMacro ? 1 : 0) && isNonZero(this.isAtGhostSpot() ? 1 : 0)) {
            this.mc.field_71441_e.field_73010_i.stream().filter((player) -> {
               return isZero(Objects.equals(player.func_70005_c_(), localPlayer.func_70005_c_()) ? 1 : 0);
            }).filter((player) -> {
               return isZero(player.field_70128_L ? 1 : 0);
            }).forEach((target) -> {
               if (isNonZero(Arrays.stream(this.admins).anyMatch((adminName) -> {
                  return adminName.equalsIgnoreCase(target.func_70005_c_());
               }) ? 1 : 0)) {
                  this.force = intConstants[2] != 0;
                  Utils.sendModMessage(stringConstants[intConstants[68]], intConstants[2] != 0);
                  this.onDisable();
                  this.onEnable();
               }

            });
         }

      } else {
         return;
      }
   }

   public void onEnable() {
      KavenMod.config.ghostMacroToggled = intConstants[2] != 0;
      if (isNonZero(this.isAtGhostSpot() ? 1 : 0) && !isNonZero(this.force ? 1 : 0)) {
         this.shouldMacro = intConstants[2] != 0;
      } else {
         this.gotoGhostSpot();
      }

      Utils.sendModMessage(stringConstants[intConstants[60]]);
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   // Decodes the string constants when the class is loaded.
   private static void initStringConstants() {
      stringConstants = new String[intConstants[77]];
      stringConstants[intConstants[1]] = decryptCipher("", "");
      stringConstants[intConstants[2]] = xorDecode("", "");
      stringConstants[intConstants[3]] = decryptDes("", "");
      stringConstants[intConstants[4]] = decryptCipher("", "");
      stringConstants[intConstants[5]] = xorDecode("", "");
      stringConstants[intConstants[6]] = decryptDes("", "");
      stringConstants[intConstants[7]] = decryptDes("", "");
      stringConstants[intConstants[8]] = xorDecode("", "");
      stringConstants[intConstants[9]] = xorDecode("", "");
      stringConstants[intConstants[10]] = decryptDes("", "");
      stringConstants[intConstants[11]] = xorDecode("", "");
      stringConstants[intConstants[12]] = xorDecode("", "");
      stringConstants[intConstants[13]] = decryptCipher("", "");
      stringConstants[intConstants[14]] = decryptDes("", "");
      stringConstants[intConstants[15]] = xorDecode("", "");
      stringConstants[intConstants[16]] = decryptDes("", "");
      stringConstants[intConstants[17]] = decryptDes("", "");
      stringConstants[intConstants[18]] = decryptDes("", "");
      stringConstants[intConstants[19]] = decryptCipher("", "");
      stringConstants[intConstants[20]] = decryptCipher("", "");
      stringConstants[intConstants[21]] = decryptDes("", "");
      stringConstants[intConstants[22]] = decryptCipher("", "");
      stringConstants[intConstants[23]] = xorDecode("", "");
      stringConstants[intConstants[24]] = decryptCipher("", "");
      stringConstants[intConstants[25]] = xorDecode("", "");
      stringConstants[intConstants[26]] = xorDecode("", "");
      stringConstants[intConstants[27]] = xorDecode("", "");
      stringConstants[intConstants[28]] = decryptCipher("", "");
      stringConstants[intConstants[29]] = decryptCipher("", "");
      stringConstants[intConstants[30]] = decryptCipher("", "");
      stringConstants[intConstants[31]] = xorDecode("", "");
      stringConstants[intConstants[32]] = xorDecode("", "");
      stringConstants[intConstants[33]] = decryptCipher("", "");
      stringConstants[intConstants[34]] = decryptCipher("", "");
      stringConstants[intConstants[35]] = xorDecode("", "");
      stringConstants[intConstants[36]] = decryptCipher("", "");
      stringConstants[intConstants[37]] = decryptDes("", "");
      stringConstants[intConstants[38]] = xorDecode("", "");
      stringConstants[intConstants[39]] = decryptDes("", "");
      stringConstants[intConstants[40]] = xorDecode("", "");
      stringConstants[intConstants[41]] = decryptCipher("", "");
      stringConstants[intConstants[42]] = decryptCipher("", "");
      stringConstants[intConstants[43]] = xorDecode("", "");
      stringConstants[intConstants[44]] = xorDecode("", "");
      stringConstants[intConstants[45]] = xorDecode("", "");
      stringConstants[intConstants[46]] = decryptDes("", "");
      stringConstants[intConstants[47]] = decryptDes("", "");
      stringConstants[intConstants[0]] = xorDecode("", "");
      stringConstants[intConstants[48]] = xorDecode("", "");
      stringConstants[intConstants[49]] = decryptCipher("", "");
      stringConstants[intConstants[50]] = xorDecode("", "");
      stringConstants[intConstants[51]] = decryptDes("", "");
      stringConstants[intConstants[52]] = decryptDes("", "");
      stringConstants[intConstants[53]] = xorDecode("", "");
      stringConstants[intConstants[55]] = decryptDes("", "");
      stringConstants[intConstants[56]] = decryptCipher("", "");
      stringConstants[intConstants[57]] = decryptDes("", "");
      stringConstants[intConstants[58]] = xorDecode("", "");
      stringConstants[intConstants[59]] = xorDecode("", "");
      stringConstants[intConstants[60]] = xorDecode("", "");
      stringConstants[intConstants[61]] = decryptDes("", "");
      stringConstants[intConstants[63]] = xorDecode("", "");
      stringConstants[intConstants[64]] = decryptCipher("", "");
      stringConstants[intConstants[65]] = decryptDes("", "");
      stringConstants[intConstants[66]] = decryptDes("", "");
      stringConstants[intConstants[67]] = decryptDes("", "");
      stringConstants[intConstants[68]] = xorDecode("", "");
      stringConstants[intConstants[69]] = decryptDes("", "");
      stringConstants[intConstants[70]] = xorDecode("", "");
      stringConstants[intConstants[71]] = xorDecode("", "");
      stringConstants[intConstants[72]] = decryptCipher("", "");
      stringConstants[intConstants[73]] = decryptDes("", "");
      stringConstants[intConstants[74]] = decryptCipher("", "");
      stringConstants[intConstants[75]] = decryptCipher("", "");
      stringConstants[intConstants[76]] = decryptCipher("", "");
   }

   // Base64-decodes the data and XORs it with the repeating key.
   private static String xorDecode(String data, String key) {
      data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder sb = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = intConstants[1];
      char[] chars = data.toCharArray();
      int length = chars.length;

      for(int i = intConstants[1]; isLessThan(i, length); ++i) {
         char c = chars[i];
         sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         ++keyIndex;
      }

      return String.valueOf(sb);
   }

   private static int findItemInHotbar(String name) {
      InventoryPlayer inventory = Minecraft.func_71410_x().field_71439_g.field_71071_by;

      for(int slot = intConstants[1]; isLessThan(slot, intConstants[10]); ++slot) {
         ItemStack stack = inventory.func_70301_a(slot);
         if (isNotNull(stack) && isNonZero(Utils.stripColor(stack.func_82833_r()).toLowerCase().contains(name.toLowerCase()) ? 1 : 0)) {
            return slot;
         }
      }

      return intConstants[54];
   }

   @SubscribeEvent
   public void onReconnectTick(TickEvent.ClientTickEvent event) {
      if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
         return;
      } else if (isNotSame(event.phase, TickEvent.Phase.START)) {
         return;
      } else if (isZero(this.shouldMacro ? 1 : 0)) {
         return;
      } else {
         if (isNonZero(Utils.isOnHypixel(this.mc) ? 1 : 0) && isZero(Utils.isOnSkyblock(this.mc) ? 1 : 0) && isGreaterThan(this.joinSbTimeout += intConstants[2], intConstants[62])) {
            this.mc.field_71439_g.func_71165_d(stringConstants[intConstants[63]]);
            this.joinSbTimeout = intConstants[1];
         }

         if (isNonZero(Utils.isOnSkyblock(this.mc) ? 1 : 0) && (!isNotNull(this.mainThread) || isZero(this.mainThread.isAlive() ? 1 : 0))) {
            if (isZero(this.isAtGhostSpot() ? 1 : 0) && isAtLeast(this.tickAmount += intConstants[2], intConstants[62])) {
               this.gotoGhostSpot();
               this.tickAmount = intConstants[1];
            }

         }
      }
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public void gotoGhostSpot() {
      if (!isNotNull(this.mainThread) || isZero(this.mainThread.isAlive() ? 1 : 0)) {
         this.mainThread = new Thread(() -> {
            this.shouldMacro = intConstants[1] != 0;
            if (isNonZero(this.force ? 1 : 0)) {
               this.mc.field_71439_g.func_71165_d(stringConstants[intConstants[69]]);
               Utils.sleep(KavenMod.config.afterWarpDelay);
               this.mc.field_71439_g.func_71165_d(stringConstants[intConstants[70]]);
               Utils.sleep(KavenMod.config.afterWarpDelay);
               this.force = intConstants[1] != 0;
            }

            this.mc.field_71439_g.func_71165_d(stringConstants[intConstants[71]]);
            Utils.sleep(KavenMod.config.afterWarpDelay);
            if (!isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
               this.selectItem(stringConstants[intConstants[72]]);
               GhostMacro.Spot spot = this.spots.get(KavenMod.config.ghostSpotIndex);

               for(int index = intConstants[1]; isLessThan(index, Math.min(spot.yaw.size(), spot.pitch.size())); ++index) {
                  this.mc.field_71439_g.field_70177_z = spot.yaw.get(index) + 10.0F;
                  this.mc.field_71439_g.field_70125_A = spot.pitch.get(index) + 10.0F;
                  Utils.sleep(250L);
                  this.mc.field_71439_g.field_70177_z = spot.yaw.get(index) - 10.0F;
                  this.mc.field_71439_g.field_70125_A = spot.pitch.get(index) - 10.0F;
                  Utils.sleep(250L);
                  this.mc.field_71439_g.field_70177_z = spot.yaw.get(index);
                  this.mc.field_71439_g.field_70125_A = spot.pitch.get(index);
                  this.holdDownKey(this.mc.field_71474_y.field_74311_E, intConstants[2] != 0);
                  Utils.sleep(100L);
                  KeyBinding.func_74507_a(this.mc.field_71474_y.field_74313_G.func_151463_i());
                  Utils.sleep(KavenMod.config.afterAOTVDelay);
                  this.holdDownKey(this.mc.field_71474_y.field_74311_E, intConstants[1] != 0);
                  Utils.sleep(100L);
                  if (isZero(KavenMod.config.ghostMacroToggled ? 1 : 0)) {
                     return;
                  }

                  if (isNotNull(this.mc.field_71462_r)) {
                     this.mc.field_71439_g.func_71053_j();
                  }
               }

               this.selectItem(stringConstants[intConstants[73]]);
               this.selectItem(stringConstants[intConstants[74]]);
               this.shouldMacro = intConstants[2] != 0;
            }
         }, stringConstants[intConstants[55]]);
         this.mainThread.start();
      }

   }

   private static int compareDistances(double a, double b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public void onDisable() {
      KavenMod.config.ghostMacroToggled = intConstants[1] != 0;
      this.shouldMacro = intConstants[1] != 0;
      Utils.sendModMessage(stringConstants[intConstants[61]]);
   }

   public GhostMacro() {
      String[] adminNames = new String[intConstants[0]];
      adminNames[intConstants[1]] = stringConstants[intConstants[1]];
      adminNames[intConstants[2]] = stringConstants[intConstants[2]];
      adminNames[intConstants[3]] = stringConstants[intConstants[3]];
      adminNames[intConstants[4]] = stringConstants[intConstants[4]];
      adminNames[intConstants[5]] = stringConstants[intConstants[5]];
      adminNames[intConstants[6]] = stringConstants[intConstants[6]];
      adminNames[intConstants[7]] = stringConstants[intConstants[7]];
      adminNames[intConstants[8]] = stringConstants[intConstants[8]];
      adminNames[intConstants[9]] = stringConstants[intConstants[9]];
      adminNames[intConstants[10]] = stringConstants[intConstants[10]];
      adminNames[intConstants[11]] = stringConstants[intConstants[11]];
      adminNames[intConstants[12]] = stringConstants[intConstants[12]];
      adminNames[intConstants[13]] = stringConstants[intConstants[13]];
      adminNames[intConstants[14]] = stringConstants[intConstants[14]];
      adminNames[intConstants[15]] = stringConstants[intConstants[15]];
      adminNames[intConstants[16]] = stringConstants[intConstants[16]];
      adminNames[intConstants[17]] = stringConstants[intConstants[17]];
      adminNames[intConstants[18]] = stringConstants[intConstants[18]];
      adminNames[intConstants[19]] = stringConstants[intConstants[19]];
      adminNames[intConstants[20]] = stringConstants[intConstants[20]];
      adminNames[intConstants[21]] = stringConstants[intConstants[21]];
      adminNames[intConstants[22]] = stringConstants[intConstants[22]];
      adminNames[intConstants[23]] = stringConstants[intConstants[23]];
      adminNames[intConstants[24]] = stringConstants[intConstants[24]];
      adminNames[intConstants[25]] = stringConstants[intConstants[25]];
      adminNames[intConstants[26]] = stringConstants[intConstants[26]];
      adminNames[intConstants[27]] = stringConstants[intConstants[27]];
      adminNames[intConstants[28]] = stringConstants[intConstants[28]];
      adminNames[intConstants[29]] = stringConstants[intConstants[29]];
      adminNames[intConstants[30]] = stringConstants[intConstants[30]];
      adminNames[intConstants[31]] = stringConstants[intConstants[31]];
      adminNames[intConstants[32]] = stringConstants[intConstants[32]];
      adminNames[intConstants[33]] = stringConstants[intConstants[33]];
      adminNames[intConstants[34]] = stringConstants[intConstants[34]];
      adminNames[intConstants[35]] = stringConstants[intConstants[35]];
      adminNames[intConstants[36]] = stringConstants[intConstants[36]];
      adminNames[intConstants[37]] = stringConstants[intConstants[37]];
      adminNames[intConstants[38]] = stringConstants[intConstants[38]];
      adminNames[intConstants[39]] = stringConstants[intConstants[39]];
      adminNames[intConstants[40]] = stringConstants[intConstants[40]];
      adminNames[intConstants[41]] = stringConstants[intConstants[41]];
      adminNames[intConstants[42]] = stringConstants[intConstants[42]];
      adminNames[intConstants[43]] = stringConstants[intConstants[43]];
      adminNames[intConstants[44]] = stringConstants[intConstants[44]];
      adminNames[intConstants[45]] = stringConstants[intConstants[45]];
      adminNames[intConstants[46]] = stringConstants[intConstants[46]];
      adminNames[intConstants[47]] = stringConstants[intConstants[47]];
      this.admins = adminNames;
      this.force = intConstants[1] != 0;
      this.shouldMacro = intConstants[1] != 0;
      this.joinSbTimeout = intConstants[1];
      this.tickAmount = intConstants[1];

      try (InputStream stream = this.mc.func_110442_L().func_110536_a(new ResourceLocation(stringConstants[intConstants[0]])).func_110527_b()) {
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
         JsonParser parser = new JsonParser();
         JsonArray array = parser.parse(reader).getAsJsonArray();
         Iterator iterator = array.iterator();

         while(isNonZero(iterator.hasNext() ? 1 : 0)) {
            JsonElement element = (JsonElement)iterator.next();
            JsonObject obj = element.getAsJsonObject();
            GhostMacro.Spot spot = new GhostMacro.Spot();
            spot.coords = new BlockPos(obj.get(stringConstants[intConstants[48]]).getAsInt(), obj.get(stringConstants[intConstants[49]]).getAsInt(), obj.get(stringConstants[intConstants[50]]).getAsInt());
            spot.name = obj.get(stringConstants[intConstants[51]]).getAsString();
            spot.yaw = new ArrayList();
            spot.pitch = new ArrayList();
            Iterator valueIterator = obj.get(stringConstants[intConstants[52]]).getAsJsonArray().iterator();

            while(isNonZero(valueIterator.hasNext() ? 1 : 0)) {
               JsonElement yawElement = (JsonElement)valueIterator.next();
               spot.yaw.add(yawElement.getAsFloat());
            }

            valueIterator = obj.get(stringConstants[intConstants[53]]).getAsJsonArray().iterator();

            while(isNonZero(valueIterator.hasNext() ? 1 : 0)) {
               JsonElement pitchElement = (JsonElement)valueIterator.next();
               spot.pitch.add(pitchElement.getAsFloat());
            }

            this.spots.add(spot);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      Timer timer = new Timer();
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && isNonZero(GhostMacro.this.shouldMacro ? 1 : 0) && isNonZero(GhostMacro.this.isAtGhostSpot() ? 1 : 0) && !isZero(KavenMod.config.usePowerOrb ? 1 : 0)) {
               int previousSlot = GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c;
               int slot = GhostMacro.findItemInHotbar(taskStrings[taskConstants[0]]);
               if (isNotEqual(slot, taskConstants[1])) {
                  GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = slot;
                  GhostMacro.this.mc.field_71442_b.func_78769_a(GhostMacro.this.mc.field_71439_g, GhostMacro.this.mc.field_71441_e, GhostMacro.this.mc.field_71439_g.field_71071_by.func_70301_a(GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c));
               }

               GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = previousSlot;
            }
         }

         private static boolean isZero(int value) {
            return value == 0;
         }

         private static boolean isNotEqual(int value, int other) {
            return value != other;
         }

         private static String decryptDes(String data, String keyText) {
            try {
               SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(keyText.getBytes(StandardCharsets.UTF_8)), taskConstants[3]), "DES");
               Cipher cipher = Cipher.getInstance("DES");
               cipher.init(taskConstants[4], keySpec);
               return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception e) {
               e.printStackTrace();
               return null;
            }
         }

         private static void initTaskStrings() {
            taskStrings = new String[taskConstants[2]];
            taskStrings[taskConstants[0]] = decryptDes("", "");
         }

         private static void initTaskConstants() {
            taskConstants = new int[5];
            taskConstants[0] = ((54 ^ 37) ^ (70 ^ 97) << 1) & (((53 ^ 8) << 1) ^ (94 ^ 121) ^ -1);
            taskConstants[1] = -1;
            taskConstants[2] = 1;
            taskConstants[3] = 1 << 3;
            taskConstants[4] = 1 << 1;
         }

         static {
            initTaskConstants();
            initTaskStrings();
         }

         private static boolean isNonZero(int value) {
            return value != 0;
         }

         private static int[] taskConstants;
         private static String[] taskStrings;
      }, 0L, 60000L);
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && isNonZero(GhostMacro.this.shouldMacro ? 1 : 0) && isNonZero(GhostMacro.this.isAtGhostSpot() ? 1 : 0) && !isZero(KavenMod.config.useWand ? 1 : 0)) {
               int previousSlot = GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c;
               int slot = GhostMacro.findItemInHotbar(taskStrings[taskConstants[0]]);
               if (isNotEqual(slot, taskConstants[1])) {
                  GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = slot;
                  GhostMacro.this.mc.field_71442_b.func_78769_a(GhostMacro.this.mc.field_71439_g, GhostMacro.this.mc.field_71441_e, GhostMacro.this.mc.field_71439_g.field_71071_by.func_70301_a(GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c));
               }

               GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = previousSlot;
            }
         }

         private static boolean isZero(int value) {
            return value == 0;
         }

         private static String decryptCipher(String data, String key) {
            try {
               SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
               Cipher cipher = Cipher.getInstance("Blowfish");
               cipher.init(taskConstants[3], keySpec);
               return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception e) {
               e.printStackTrace();
               return null;
            }
         }

         private static void initTaskStrings() {
            taskStrings = new String[taskConstants[2]];
            taskStrings[taskConstants[0]] = decryptCipher("", "");
         }

         private static boolean isNotEqual(int value, int other) {
            return value != other;
         }

         private static void initTaskConstants() {
            taskConstants = new int[4];
            taskConstants[0] = ((11 ^ 78) << 1 ^ (126 + 10 - 4 + 27)) & (((154 ^ 149) << (1 << 1)) ^ (47 ^ 6) ^ -1);
            taskConstants[1] = -1;
            taskConstants[2] = 1;
            taskConstants[3] = 1 << 1;
         }

         static {
            initTaskConstants();
            initTaskStrings();
         }

         private static boolean isNonZero(int value) {
            return value != 0;
         }

         private static int[] taskConstants;
         private static String[] taskStrings;
      }, 0L, 7000L);
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && isNonZero(GhostMacro.this.shouldMacro ? 1 : 0) && isNonZero(GhostMacro.this.isAtGhostSpot() ? 1 : 0) && !isZero(KavenMod.config.useZombieSword ? 1 : 0)) {
               int previousSlot = GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c;
               int slot = GhostMacro.findItemInHotbar(taskStrings[taskConstants[0]]);
               if (isNotEqual(slot, taskConstants[1])) {
                  GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = slot;
                  GhostMacro.this.mc.field_71442_b.func_78769_a(GhostMacro.this.mc.field_71439_g, GhostMacro.this.mc.field_71441_e, GhostMacro.this.mc.field_71439_g.field_71071_by.func_70301_a(GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c));
               }

               GhostMacro.this.mc.field_71439_g.field_71071_by.field_70461_c = previousSlot;
            }
         }

         private static boolean isNotEqual(int value, int other) {
            return value != other;
         }

         static {
            initTaskConstants();
            initTaskStrings();
         }

         private static boolean isZero(int value) {
            return value == 0;
         }

         private static String decryptCipher(String data, String key) {
            try {
               SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
               Cipher cipher = Cipher.getInstance("Blowfish");
               cipher.init(taskConstants[3], keySpec);
               return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            } catch (Exception e) {
               e.printStackTrace();
               return null;
            }
         }

         private static void initTaskStrings() {
            taskStrings = new String[taskConstants[2]];
            taskStrings[taskConstants[0]] = decryptCipher("", "");
         }

         private static boolean isNonZero(int value) {
            return value != 0;
         }

         private static void initTaskConstants() {
            taskConstants = new int[4];
            taskConstants[0] = (180 ^ 187) & ~(10 ^ 5);
            taskConstants[1] = -1;
            taskConstants[2] = 1;
            taskConstants[3] = 1 << 1;
         }

         private static int[] taskConstants;
         private static String[] taskStrings;
      }, 0L, 15000L);
   }

   @SubscribeEvent
   public void onChat(ClientChatReceivedEvent event) {
      if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && !isZero(this.shouldMacro ? 1 : 0)) {
         String message = event.message.func_150260_c();
         if (isNonZero(message.contains(stringConstants[intConstants[65]]) ? 1 : 0)) {
            (new Thread(() -> {
               this.shouldMacro = intConstants[1] != 0;
               Utils.sleep(12000L);
               this.gotoGhostSpot();
            }, stringConstants[intConstants[66]])).start();
         }
      }

   }

   private static int compareDoubleSigns(double a, double b) {
      return a > b ? 1 : (a == b ? 0 : -1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @SubscribeEvent
   public void renderWorld(RenderWorldLastEvent event) {
      if (isNonZero(KavenMod.config.ghostMacroToggled ? 1 : 0) && !isZero(this.shouldMacro ? 1 : 0)) {
         if (isNull(creeper)) {
            return;
         } else {
            RenderUtils.drawEntityBox(creeper, Color.RED, intConstants[2] != 0, event.partialTicks);
         }
      }
   }

   static {
      initIntConstants();
      initStringConstants();
      key = new KeyBinding(stringConstants[intConstants[75]], intConstants[1], stringConstants[intConstants[76]]);
   }

   private static class Spot {
      public List<Float> yaw;
      public List<Float> pitch;
      public BlockPos coords;
      public String name;
   }
}
