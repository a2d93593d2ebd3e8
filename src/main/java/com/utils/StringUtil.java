package com.utils;

public class StringUtil {

	public static final String TAG = StringUtil.class.getSimpleName();

	/**
	 * True for null and for "", false for anything else (whitespace is not trimmed)
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

}
