package com.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * Objects that are costly to create, kept for reuse. Each thread gets its own date format, so a
 * caller may apply its pattern and use it at once.
 */
public class ObjectCache {

	public static final String TAG = ObjectCache.class.getSimpleName();

	private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat(DateUtil.FORMAT_DATE_SECOND, Locale.getDefault());
		}
	};

	private static final Random RANDOM = new Random();

	/**
	 * The calling thread's date format; callers apply their own pattern before use
	 */
	public static SimpleDateFormat getDateFormat() {
		return DATE_FORMAT.get();
	}

	public static Random getRandom() {
		return RANDOM;
	}

}
