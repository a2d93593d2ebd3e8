package com.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	public static final String TAG = Md5Util.class.getSimpleName();

	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * MD5 of the UTF-8 bytes of the text, as 32 lowercase hex characters
	 * 
	 * @param text
	 * @return
	 */
	public static String md5(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(text.getBytes("UTF-8"));
			char[] hex = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				hex[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
				hex[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
			}
			return new String(hex);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * MD5 of the text followed by the key; a null part counts as ""
	 * 
	 * @param text
	 * @param key
	 * @return
	 */
	public static String encrypt(String text, String key) {
		return md5((text == null ? "" : text) + (key == null ? "" : key));
	}

}
