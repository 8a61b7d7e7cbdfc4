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

public class RightAutoClick {

	private final Minecraft mc = Minecraft.func_71410_x();
	public static KeyBinding key;

	private static final int[] ints;
	private static final String[] strings;

	static {
		ints = 	initInts();
		strings = initStrings();
		key = new KeyBinding(strings[ints[2]], ints[0], strings[ints[3]]);
	}

	private static String[] initStrings() {
		String[] strings = new String[ints[4]];

		strings[ints[0]] = desDecryptKeyed("", "");
		strings[ints[1]] = xorDecode(""	    , "");
		strings[ints[2]] = xorDecode(""      	    , "");
		strings[ints[3]] = desDecrypt("" 	    , "");

		return strings;
	}

	private static int[] initInts() {
		int[] ints = new int[6];

		ints[0] = 0;
		ints[1] = 1;
		ints[2] = 2;
		ints[3] = 3;
		ints[4] = 4;
		ints[5] = 8;

		return ints;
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
			var keyBytes = Arrays.copyOf(hash, ints[5]);
			var spec = new SecretKeySpec(keyBytes, "DES");
			var cipher = Cipher.getInstance("DES");
			cipher.init(ints[2], spec);
			var decrypted = cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)));
			return new String(decrypted, StandardCharsets.UTF_8);
		}

		catch(Exception e) { e.printStackTrace(); }

		return null;
	}

	private static String desDecryptKeyed(String in, String key) {
		try {
			var digest = MessageDigest.getInstance("MD5");
			var hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
			var spec = new SecretKeySpec(hash, "Blowfish");
			var cipher = Cipher.getInstance("Blowfish");
			cipher.init(ints[2], spec);
			var decrypted = cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)));
			return new String(decrypted, StandardCharsets.UTF_8);
		}

		catch(Exception e) { e.printStackTrace(); }

		return null;
	}

	private static boolean isZero(int i) { return i == ints[0]; }

	private static boolean isNonZero(int i) { return i != ints[0]; }

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent e) {
		if (isNonZero(KavenMod.config.rightAutoClickToggled ? 1 : 0)) {
			KeyBinding.func_74507_a(mc.field_71474_y.field_74313_G.func_151463_i());
		}
	}

	@SubscribeEvent
	public void onKey(InputEvent.KeyInputEvent e) {
		if (isZero(key.func_151468_f() ? 1 : 0)) return;

		if (isZero(KavenMod.config.rightAutoClickToggled ? 1 : 0)) {
			Utils.sendModMessage(strings[ints[0]]);
			KavenMod.config.rightAutoClickToggled = ints[1] != 0;
			return;
		}

		Utils.sendModMessage(strings[ints[1]]);
		KavenMod.config.rightAutoClickToggled = ints[0] != 0;
	}
}
