package com.alnenex.keystrokesmod.utils;

import com.alnenex.keystrokesmod.Utils;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class PlayerUtil {
   public static final Set<Block> secretBlocks = new HashSet<>(Arrays.asList(Blocks.field_150486_ae, Blocks.field_150442_at, Blocks.field_150465_bP, Blocks.field_150447_bR));
   private static String[] stringConstants;
   private static int[] intConstants;
   private static final float stepSize = 0.15F;

   public static Vec3 canHitBlock(BlockPos pos) {
      Vec3 center = new Vec3(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
      MovingObjectPosition hit = rayTrace(center, 4.5F);
      if (isNotNull(hit) && isNonZero(hit.func_178782_a().equals(pos) ? 1 : 0)) {
         return hit.field_72307_f;
      } else {
         for(int x = intConstants[1]; isLessThan(x, intConstants[2]); ++x) {
            for(int y = intConstants[1]; isLessThan(y, intConstants[2]); ++y) {
               for(int z = intConstants[1]; isLessThan(z, intConstants[2]); ++z) {
                  Vec3 point = new Vec3(pos.func_177958_n() + x / 4.0D - 0.125D, pos.func_177956_o() + y / 4.0D - 0.125D, pos.func_177952_p() + z / 4.0D - 0.125D);
                  hit = rayTrace(point, 4.5F);
                  if (isNotNull(hit) && isNonZero(hit.func_178782_a().equals(pos) ? 1 : 0)) {
                     return hit.field_72307_f;
                  }
               }
            }
         }

         return null;
      }
   }

   public static Vec3 canHitBlock(Vec3 origin, BetterBlockPos pos, float range) {
      Vec3 center = new Vec3(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
      MovingObjectPosition hit = rayTrace(origin, center, range);
      if (isNotNull(hit) && isNonZero(hit.func_178782_a().equals(pos) ? 1 : 0)) {
         return hit.field_72307_f;
      } else {
         for(int x = intConstants[1]; isLessThan(x, intConstants[2]); ++x) {
            for(int y = intConstants[1]; isLessThan(y, intConstants[2]); ++y) {
               for(int z = intConstants[1]; isLessThan(z, intConstants[2]); ++z) {
                  Vec3 point = new Vec3(pos.func_177958_n() + x / 4.0D - 0.125D, pos.func_177956_o() + y / 4.0D - 0.125D, pos.func_177952_p() + z / 4.0D - 0.125D);
                  hit = rayTrace(origin, point, range);
                  if (isNotNull(hit) && isNonZero(hit.func_178782_a().equals(pos) ? 1 : 0)) {
                     return hit.field_72307_f;
                  }
               }
            }
         }

         return null;
      }
   }

   public static Vec3 getLook(Vec3 target) {
      double deltaX = target.field_72450_a - Minecraft.func_71410_x().field_71439_g.field_70165_t;
      double deltaY = target.field_72448_b - (Minecraft.func_71410_x().field_71439_g.field_70163_u + Minecraft.func_71410_x().field_71439_g.func_70047_e());
      double deltaZ = target.field_72449_c - Minecraft.func_71410_x().field_71439_g.field_70161_v;
      double horizontalDistance = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ);
      float pitch = (float)(-(MathHelper.func_181159_b(deltaY, horizontalDistance) * 180.0D / Math.PI));
      float yaw = (float)(MathHelper.func_181159_b(deltaZ, deltaX) * 180.0D / Math.PI - 90.0D);
      return getVectorForRotation(pitch, yaw);
   }

   public static Vec3 getLook() {
      return getVectorForRotation(Minecraft.func_71410_x().field_71439_g.field_70125_A, Minecraft.func_71410_x().field_71439_g.field_70177_z);
   }

   public static Vec3 getLook(float yaw, float pitch) {
      return getVectorForRotation(pitch, yaw);
   }

   public static boolean isFacingAABB(AxisAlignedBB box, float range) {
      return isNotNull(calculateIntercept(box, range)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   public static boolean isFacingAABB(AxisAlignedBB box, Vec3 target, float range) {
      return isNotNull(calculateIntercept(box, target, range)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   public static boolean facingBlock(BlockPos pos, float range) {
      return isNotNull(calculateInterceptBlockAABB(pos, range)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   public static MovingObjectPosition calculateIntercept(AxisAlignedBB box, float range) {
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook();
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return box.func_72327_a(eyes, end);
   }

   public static MovingObjectPosition calculateIntercept(AxisAlignedBB box, Vec3 target, float range) {
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook(target);
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return box.func_72327_a(eyes, end);
   }

   public static MovingObjectPosition calculateInterceptBlockAABB(BlockPos pos, float range) {
      AxisAlignedBB box = Utils.getBlockAABB(pos);
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook();
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return box.func_72327_a(eyes, end);
   }

   public static MovingObjectPosition calculateInterceptBlockAABB(Vec3 target, float range) {
      return calculateInterceptBlockAABB(new BlockPos(target), target, range);
   }

   public static MovingObjectPosition calculateInterceptBlockAABB(BlockPos pos, Vec3 target, float range) {
      AxisAlignedBB box = Utils.getBlockAABB(pos);
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook(target);
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return box.func_72327_a(eyes, end);
   }

   public static EnumFacing calculateEnumfacing(Vec3 target) {
      int blockX = Utils.floor(target.field_72450_a);
      int blockY = Utils.floor(target.field_72448_b);
      int blockZ = Utils.floor(target.field_72449_c);
      MovingObjectPosition intercept = calculateIntercept(new AxisAlignedBB(blockX, blockY, blockZ, blockX + intConstants[1], blockY + intConstants[1], blockZ + intConstants[1]), target, 50.0F);
      return isNotNull(intercept) ? intercept.field_178784_b : null;
   }

   public static MovingObjectPosition rayTrace(float range) {
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook();
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return fastRayTrace(eyes, end);
   }

   public static MovingObjectPosition rayTrace(Vec3 target, float range) {
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook(target);
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return fastRayTrace(eyes, end);
   }

   public static MovingObjectPosition rayTrace(Vec3 origin, Vec3 target, float range) {
      Vec3 look = origin.func_72444_a(target).func_72432_b();
      Vec3 end = origin.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return fastRayTrace(origin, end);
   }

   public static boolean canReachBlock(BlockPos pos) {
      AxisAlignedBB box = Utils.getBlockAABB(pos);
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook(Utils.getMiddleOfAABB(box));
      Vec3 end = eyes.func_72441_c(look.field_72450_a * 4.5D, look.field_72448_b * 4.5D, look.field_72449_c * 4.5D);
      return isNotNull(box.func_72327_a(eyes, end)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   public static boolean canReachBlock(BlockPos pos, float range) {
      AxisAlignedBB box = Utils.getBlockAABB(pos);
      Vec3 eyes = getPositionEyes();
      Vec3 look = getLook(Utils.getMiddleOfAABB(box));
      Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
      return isNotNull(box.func_72327_a(eyes, end)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   // Walks block by block from start towards end for a bounded number of steps,
   // returning the first collidable hit or the last block passed through.
   private static MovingObjectPosition fastRayTrace(Vec3 start, Vec3 end) {
      int endX = MathHelper.func_76128_c(end.field_72450_a);
      int endY = MathHelper.func_76128_c(end.field_72448_b);
      int endZ = MathHelper.func_76128_c(end.field_72449_c);
      int blockX = MathHelper.func_76128_c(start.field_72450_a);
      int blockY = MathHelper.func_76128_c(start.field_72448_b);
      int blockZ = MathHelper.func_76128_c(start.field_72449_c);
      BlockPos pos = new BlockPos(blockX, blockY, blockZ);
      IBlockState state = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos);
      Block block = state.func_177230_c();
      if (isNonZero(block.func_176209_a(state, intConstants[0] != 0) ? 1 : 0)) {
         MovingObjectPosition hit = block.func_180636_a(Minecraft.func_71410_x().field_71441_e, pos, start, end);
         if (isNotNull(hit)) {
            return hit;
         }
      }

      MovingObjectPosition lastMiss = null;
      int steps = intConstants[4];

      while(isEqualOrAbove(steps--)) {
         if (isEqual(blockX, endX) && isEqual(blockY, endY) && isEqual(blockZ, endZ)) {
            return lastMiss;
         }

         int stepX = intConstants[1];
         int stepY = intConstants[1];
         int stepZ = intConstants[1];
         double nextX = 999.0D;
         double nextY = 999.0D;
         double nextZ = 999.0D;
         if (isGreaterThan(endX, blockX)) {
            nextX = blockX + 1.0D;
         } else if (isLessThan(endX, blockX)) {
            nextX = blockX + 0.0D;
         } else {
            stepX = intConstants[0];
         }

         if (isGreaterThan(endY, blockY)) {
            nextY = blockY + 1.0D;
         } else if (isLessThan(endY, blockY)) {
            nextY = blockY + 0.0D;
         } else {
            stepY = intConstants[0];
         }

         if (isGreaterThan(endZ, blockZ)) {
            nextZ = blockZ + 1.0D;
         } else if (isLessThan(endZ, blockZ)) {
            nextZ = blockZ + 0.0D;
         } else {
            stepZ = intConstants[0];
         }

         double diffX = end.field_72450_a - start.field_72450_a;
         double diffY = end.field_72448_b - start.field_72448_b;
         double diffZ = end.field_72449_c - start.field_72449_c;
         double fractionX = 999.0D;
         double fractionY = 999.0D;
         double fractionZ = 999.0D;
         if (isNonZero(stepX)) {
            fractionX = (nextX - start.field_72450_a) / diffX;
         }

         if (isNonZero(stepY)) {
            fractionY = (nextY - start.field_72448_b) / diffY;
         }

         if (isNonZero(stepZ)) {
            fractionZ = (nextZ - start.field_72449_c) / diffZ;
         }

         if (isZero(compareDoubles(fractionX, -0.0D))) {
            fractionX = -1.0E-4D;
         }

         if (isZero(compareDoubles(fractionY, -0.0D))) {
            fractionY = -1.0E-4D;
         }

         if (isZero(compareDoubles(fractionZ, -0.0D))) {
            fractionZ = -1.0E-4D;
         }

         EnumFacing facing;
         if (isNegative(compareDoublesReversed(fractionX, fractionY)) && isNegative(compareDoublesReversed(fractionX, fractionZ))) {
            facing = isGreaterThan(endX, blockX) ? EnumFacing.WEST : EnumFacing.EAST;
            start = new Vec3(nextX, start.field_72448_b + diffY * fractionX, start.field_72449_c + diffZ * fractionX);
         } else if (isNegative(compareDoublesReversed(fractionY, fractionZ))) {
            facing = isGreaterThan(endY, blockY) ? EnumFacing.DOWN : EnumFacing.UP;
            start = new Vec3(start.field_72450_a + diffX * fractionY, nextY, start.field_72449_c + diffZ * fractionY);
         } else {
            facing = isGreaterThan(endZ, blockZ) ? EnumFacing.NORTH : EnumFacing.SOUTH;
            start = new Vec3(start.field_72450_a + diffX * fractionZ, start.field_72448_b + diffY * fractionZ, nextZ);
         }

         blockX = MathHelper.func_76128_c(start.field_72450_a) - (isSameObject(facing, EnumFacing.EAST) ? intConstants[1] : intConstants[0]);
         blockY = MathHelper.func_76128_c(start.field_72448_b) - (isSameObject(facing, EnumFacing.UP) ? intConstants[1] : intConstants[0]);
         blockZ = MathHelper.func_76128_c(start.field_72449_c) - (isSameObject(facing, EnumFacing.SOUTH) ? intConstants[1] : intConstants[0]);
         pos = new BlockPos(blockX, blockY, blockZ);
         IBlockState nextState = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos);
         Block nextBlock = nextState.func_177230_c();
         if (isNonZero(nextBlock.func_176209_a(nextState, intConstants[0] != 0) ? 1 : 0)) {
            MovingObjectPosition nextHit = nextBlock.func_180636_a(Minecraft.func_71410_x().field_71441_e, pos, start, end);
            if (isNotNull(nextHit)) {
               return nextHit;
            }
         } else {
            lastMiss = new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, start, facing, pos);
         }
      }

      return lastMiss;
   }

   public static boolean isStandingStill() {
      return isZero(compareDoublesNatural(Minecraft.func_71410_x().field_71439_g.field_70159_w, 0.0D)) && isZero(compareDoublesNatural(Minecraft.func_71410_x().field_71439_g.field_70179_y, 0.0D)) ? intConstants[1] != 0 : intConstants[0] != 0;
   }

   public static Vec3 getVectorForRotation(float pitch, float yaw) {
      float horizontal = -MathHelper.func_76134_b(-pitch * 0.017453292F);
      float vertical = MathHelper.func_76126_a(-pitch * 0.017453292F);
      float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - 3.1415927F);
      float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - 3.1415927F);
      return new Vec3(sinYaw * horizontal, vertical, cosYaw * horizontal);
   }

   public static Vec3 getPositionEyes() {
      return new Vec3(Minecraft.func_71410_x().field_71439_g.field_70165_t, Minecraft.func_71410_x().field_71439_g.field_70163_u + Minecraft.func_71410_x().field_71439_g.func_70047_e(), Minecraft.func_71410_x().field_71439_g.field_70161_v);
   }

   public static void rightClick() {
      try {
         Method method = Minecraft.class.getDeclaredMethod(stringConstants[intConstants[0]], new Class[intConstants[0]]);
         method.setAccessible(intConstants[1] != 0);
         method.invoke(Minecraft.func_71410_x(), new Object[intConstants[0]]);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void leftClick() {
      try {
         Method method = Minecraft.class.getDeclaredMethod(stringConstants[intConstants[1]], new Class[intConstants[0]]);
         method.setAccessible(intConstants[1] != 0);
         method.invoke(Minecraft.func_71410_x(), new Object[intConstants[0]]);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void rightClick(int times) {
      for(int i = intConstants[0]; isLessThan(i, times); ++i) {
         rightClick();
      }

   }

   public static EnumFacing getHorizontalFacing(float yaw) {
      return EnumFacing.func_176731_b(Utils.floor(yaw * 4.0F / 360.0F + 0.5D) & intConstants[3]);
   }

   public static Iterable<BlockPos> getPlayerBlocks() {
      return BlockPos.func_177980_a(new BlockPos(Minecraft.func_71410_x().field_71439_g.field_70165_t - 5.0D, Minecraft.func_71410_x().field_71439_g.field_70163_u + Minecraft.func_71410_x().field_71439_g.func_70047_e() - 5.0D, Minecraft.func_71410_x().field_71439_g.field_70161_v - 5.0D), new BlockPos(Minecraft.func_71410_x().field_71439_g.field_70165_t + 5.0D, Minecraft.func_71410_x().field_71439_g.field_70163_u + Minecraft.func_71410_x().field_71439_g.func_70047_e() + 5.0D, Minecraft.func_71410_x().field_71439_g.field_70161_v + 5.0D));
   }

   public static void sendSlotRightClickPacket(int slot) {
      int previousSlot = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c;
      Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c = slot;
      Minecraft.func_71410_x().field_71442_b.func_78769_a(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71441_e, Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(slot));
      Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c = previousSlot;
   }

   private static int compareDoubles(double first, double second) {
      return first > second ? 1 : (first == second ? 0 : -1);
   }

   private static int compareDoublesNatural(double first, double second) {
      return first > second ? 1 : (first == second ? 0 : -1);
   }

   private static int compareDoublesReversed(double first, double second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   static {
      initIntConstants();
      initStringConstants();
   }

   private static String decodeXorString(String encoded, String key) {
      byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
      encoded = new String(decoded, StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int index = intConstants[0];

      for(char c : encoded.toCharArray()) {
         char decodedChar = (char)(c ^ keyChars[index % keyChars.length]);
         builder.append(decodedChar);
         ++index;
      }

      return String.valueOf(builder);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isEqualOrAbove(int value) {
      return value >= 0;
   }

   private static boolean isSameObject(Object first, Object second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static String decryptDes(String encrypted, String key) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         byte[] keyBytes = Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[7]);
         SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intConstants[6], keySpec);
         byte[] data = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
         byte[] plain = cipher.doFinal(data);
         return new String(plain, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static void initIntConstants() {
      intConstants = new int[8];
      intConstants[0] = 0;
      intConstants[1] = 1;
      intConstants[2] = 5;
      intConstants[3] = 3;
      intConstants[4] = 200;
      intConstants[5] = 4;
      intConstants[6] = 2;
      intConstants[7] = 8;
   }

   private static void initStringConstants() {
      stringConstants = new String[intConstants[6]];
      stringConstants[intConstants[0]] = decodeXorString("", "");
      stringConstants[intConstants[1]] = decryptDes("", "");
   }
}
