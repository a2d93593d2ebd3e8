package com.utils;

public class StringBuilderUtils {

	public static final String TAG = StringBuilderUtils.class.getSimpleName();

	private static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<StringBuilder>() {
		@Override
		protected StringBuilder initialValue() {
			return new StringBuilder();
		}
	};

	/**
	 * The calling thread's StringBuilder, emptied. It is handed out again on the next call, so use
	 * it up (toString) before calling obtain again.
	 */
	public static StringBuilder obtain() {
		StringBuilder builder = BUILDER.get();
		builder.setLength(0);
		return builder;
	}

}
