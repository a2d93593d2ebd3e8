/*
 * Holds a log tag, a factor of 3.0 and a scroll duration of 400.
 */
package com.lorroria;

public class ScrollConstants {
	
	public static final String TAG = ScrollConstants.class.getSimpleName();

	/**
	 * 系数
	 */
	public static final float SCALE = 3.0f;
	
	/**
	 * 滚动延时
	 */
	public static final int DURATION = 400;
}
