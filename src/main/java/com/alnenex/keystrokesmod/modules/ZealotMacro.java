package com.alnenex.keystrokesmod.modules;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;
import com.alnenex.keystrokesmod.utils.RenderUtils;
import com.alnenex.keystrokesmod.utils.RotationUtils;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class ZealotMacro {

	private final Minecraft mc = Minecraft.func_71410_x();
	public static final Map<Entity, Integer> blacklistedEntities;
	public static KeyBinding key;

	private static final int[] ints;
	private static final String[] strings;

	static {
		ints = 	initInts();
		strings = initStrings();

		blacklistedEntities = new HashMap<>();
		key = new KeyBinding(strings[ints[5]], ints[0], strings[ints[4]]);
	}

	private static boolean isTrue(int i) { return i != 0; }


	private static String[] initStrings() {
		String[] strings = new String[ints[6]];

		strings[ints[0]] = xorDecode("", "");
		strings[ints[2]] = desDecrypt("", "");
		strings[ints[5]] = xorDecode("", "");
		strings[ints[4]] = desDecrypt("", "");

		return strings;
	}

	private static int compareDoubles(double v1, double v2) { return v1 < v2 ? -1 : v1 == v2 ? 0 : 1; }

	private static boolean isNegative(int i) { return i < 0; }

	private static int compareFloats(float f1, float f2) { return f1 > f2 ? 1 : f1 == f2 ? 0 : -1; }

	@SubscribeEvent
	public void renderWorld(RenderWorldLastEvent e) {
		if (isZero(KavenMod.config.zealotMacroToggled ? 1 : 0)) return;

		var entity = getClosestEnderman();
		if (isNull(entity)) return;

		RenderUtils.drawEntityBox(entity, Color.RED, true, e.partialTicks);
		RotationUtils.faceEman(entity, e.partialTicks);

		if (isEqual(new Random().nextInt(ints[3]), ints[2])) RotationUtils.antiAfk();
	}

	private static boolean isSame(Object o1, Object o2) { return o1 == o2; }

	private static boolean isNotNull(Object o) { return o != null; }

	private static boolean isLess(int i1, int i2) { return i1 < i2; }

	private static boolean isEqual(int i1, int i2) { return i1 == i2; }

	@SubscribeEvent
	public void onKey(InputEvent.KeyInputEvent e) {
		if (isZero(key.func_151468_f() ? 1 : 0)) return;

		if (isZero(KavenMod.config.zealotMacroToggled ? 1 : 0)) {
			Utils.sendModMessage(strings[ints[0]]);
			KavenMod.config.zealotMacroToggled = ints[2] != 0;
			return;
		}

		Utils.sendModMessage(strings[ints[2]]);
		KavenMod.config.zealotMacroToggled = ints[0] != 0;
	}

	private static int compareDistances(double v1, double v2) { return v1 < v2 ? -1 : v1 == v2 ? 0 : 1; }

	private Entity getClosestEnderman() {
		Entity closestEnt = null;
		var currentShortest = 9999.0D;

		for(var entity : mc.field_71441_e.field_72996_f) {
			if (isTrue(entity instanceof EntityEnderman ? 1 : 0) &&
					!blacklistedEntities.containsKey(entity)) {
				blacklistedEntities.put(entity, ints[0]);
			}

			if (isTrue(entity instanceof EntityEnderman ? 1 : 0) &&
					isTrue(compareFloats(((EntityEnderman) entity).func_110143_aJ(), 0.0F)) &&
					isLess(blacklistedEntities.get(entity), ints[4])) {
				var distance = entity.func_70092_e(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v);
				if (isNegative(compareDoubles(distance, currentShortest))) {
					currentShortest = distance;
					closestEnt = entity;
				}
			}
		}

		return closestEnt;
	}

	private static String xorDecode(String in, String password) {
		in = new String(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		var stringBuilder = new StringBuilder();

		var keyIndex = 0;
		var keyChars = password.toCharArray();
		for (var c: in.toCharArray()) stringBuilder.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));

		return String.valueOf(stringBuilder);
	}

	private static String desDecrypt(String in, String key) {
		try {
			var digest = MessageDigest.getInstance("MD5");
			var hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
			var spec = new SecretKeySpec(hash, "Blowfish");
			var cipher = Cipher.getInstance("Blowfish");
			cipher.init(ints[5], spec);
			var decrypted = cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)));
			return new String(decrypted, StandardCharsets.UTF_8);
		}

		catch(Exception e) { e.printStackTrace(); }

		return null;
	}

	private static boolean isZero(int i) { return i == ints[0]; }

	private static int[] initInts() {
		int[] ints = new int[7];

		ints[0] = 0;
		ints[1] = 64;
		ints[2] = 1;
		ints[3] = 1000;
		ints[4] = 3;
		ints[5] = 2;
		ints[6] = 4;

		return ints;
	}

	public static boolean canShootEman(Entity eman, float partialTicks) {
		var mc = Minecraft.func_71410_x();
		if (isNull(eman) || isNull(mc.field_71439_g)) return ints[0] != 0;

		for(var i = ints[0]; isLess(i, ints[1]); i++) {
			var position = mc.field_71439_g.func_174822_a(i, partialTicks);
			if (isNotNull(position) && isSame(position.field_72313_a, MovingObjectPosition.MovingObjectType.BLOCK)) {
				var emanDistanceSq = mc.field_71439_g.func_70068_e(eman);
				var blockDistanceSq = mc.field_71439_g.func_174831_c(position.func_178782_a());
				return isNegative(compareDistances(emanDistanceSq, blockDistanceSq));
			}
		}

		return ints[2] != 0;
	}

	private static boolean isNull(Object o) { return o == null; }
}
