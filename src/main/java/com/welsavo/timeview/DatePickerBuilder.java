package com.welsavo.timeview;

import android.content.Context;

/**
 * 按屏幕高度给出滚轮字号基数，DateTimePicker 取其百分比作为字号
 */
public class DatePickerBuilder {

	private final Context context;

	public DatePickerBuilder(Context context) {
		this.context = context;
	}

	/**
	 * The screen height in pixels, e.g. 1280 gives a wheel text size of 48 without time and 36 with it.
	 */
	public int getTextSize() {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
