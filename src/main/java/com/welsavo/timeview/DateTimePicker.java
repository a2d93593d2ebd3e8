/*
 * Builds a year/month/day wheel picker, with optional hour and minute wheels, inside a view the
 * caller supplies. setDate or setDateTime must run before getDateString. setDateTime finds the
 * five wheels in the root view and gives each a numeric range and a selection. It also attaches
 * the year and month listeners, which keep the day range matched to the chosen month and year. The
 * year range lives in static fields shared with those listeners, so every year index is an offset
 * from minYear.
 */
package com.welsavo.timeview;

import android.view.View;

import com.welsavo.R;

import java.util.Arrays;
import java.util.List;

/**
 * Implements a date picker for applications requiring the selection of a date.
 */
public class DateTimePicker {

	// 设置起始年份
	static int minYear = 1990;
	// 设置结束年份
	private static int maxYear = 2100;

	static public int getMinYear() {
		return minYear;
	}

	/**
	 * Static, so a change affects every picker and both wheel listeners; change it before
	 * setDateTime, since getDateString adds the current minYear to the year index.
	 */
	static public void setMinYear(int minYear) {
		DateTimePicker.minYear = minYear;
	}

	static public int getMaxYear() {
		return maxYear;
	}

	static public void setMaxYear(int maxYear) {
		DateTimePicker.maxYear = maxYear;
	}

	/**
	 * Must contain views with the ids year, month, day, hour and minute; setDateTime looks up all
	 * five even when showTime is false.
	 */
	private View rootView;

	private boolean showTime; // 是否显示时间

	/**
	 * Package-visible so the month and year listeners can read them and replace the day adapter.
	 */
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;

	public View getRootView() {
		return rootView;
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public DateTimePicker(View parent) {
		rootView = parent;
		showTime = false;
		setRootView(parent);
	}

	/**
	 * showtime true also shows the hour and minute wheels and switches getDateString to the
	 * unpadded format with time.
	 */
	public DateTimePicker(View parent, boolean showtime) {
		rootView = parent;
		showTime = showtime;
		setRootView(parent);
	}

	/**
	 * @param year
	 *            : minYear-maxYear
	 * @param month
	 *            : 0-11
	 * @param day
	 *            : 1-31
	 */
	public void setDate(int year, int month, int day) {
		setDateTime(year, month, day, 0, 0);
	}

	/**
	 * @param year
	 *            : minYear-maxYear
	 * @param month
	 *            : 0-11
	 * @param day
	 *            : 1-31
	 * @param hour
	 *            : 0-23
	 * @param minute
	 *            : 0-59
	 */
	public void setDateTime(int year, int month, int day, int hour, int minute) {
		// Month numbers as 1-based strings; a month in neither list is treated as February.
		String[] longMonth = { "1", "3", "5", "7", "8", "10", "12" };
		String[] shortMonth = { "4", "6", "9", "11" };
		List<String> longMonthList = Arrays.asList(longMonth);
		List<String> shortMonthList = Arrays.asList(shortMonth);
		yearWheel = (WheelView) rootView.findViewById(R.id.year);
		yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));

		yearWheel.setCyclic(true);
		yearWheel.setLabel("年");
		// The wheel index is the offset from minYear: with minYear 1990, year 2013 selects index
		// 23.
		yearWheel.setCurrentItem(year - minYear);

		monthWheel = (WheelView) rootView.findViewById(R.id.month);
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
		monthWheel.setCyclic(true);
		monthWheel.setLabel("月");
		// month is 0-based and the adapter starts at 1, so index 0 shows 1.
		monthWheel.setCurrentItem(month);

		dayWheel = (WheelView) rootView.findViewById(R.id.day);
		dayWheel.setCyclic(true);
		// The day range comes from the initial month and year; for month 1 (February), year 2000
		// (divisible by 400) gets 29 days and 1900 (divisible by 100 only) gets 28.
		if (longMonthList.contains(String.valueOf(month + 1))) {
			dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (shortMonthList.contains(String.valueOf(month + 1))) {
			dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
				dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			} else {
				dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
			}
		}

		dayWheel.setLabel("日");
		// day is 1-based, so the index is day minus one.
		dayWheel.setCurrentItem(day - 1);

		hourWheel = (WheelView) rootView.findViewById(R.id.hour);
		minuteWheel = (WheelView) rootView.findViewById(R.id.minute);
		if (showTime) {
			hourWheel.setVisibility(View.VISIBLE);
			minuteWheel.setVisibility(View.VISIBLE);
			hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
			hourWheel.setCyclic(true);
			hourWheel.setLabel("时");
			hourWheel.setCurrentItem(hour);

			minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
			minuteWheel.setCyclic(true);
			minuteWheel.setLabel("分");
			minuteWheel.setCurrentItem(minute);
		} else {
			hourWheel.setVisibility(View.GONE);
			minuteWheel.setVisibility(View.GONE);
		}

		// From here on, turning the year or month wheel rebuilds the day adapter.
		OnWheelChangedListener larea = new YearWheelListener(this, longMonthList, shortMonthList);
		OnWheelChangedListener larea1 = new MonthWheelListener(this, longMonthList, shortMonthList);
		yearWheel.addChangingListener(larea);
		monthWheel.addChangingListener(larea1);

		int textSizePercentage;
		if (showTime) {
			// The integer division runs first: textSize 1000 gives 30 with time shown and 40
			// without, and any textSize below 100 gives 0.
			textSizePercentage = (textSize / 100) * 3;
		} else {
			textSizePercentage = (textSize / 100) * 4;
		}

		dayWheel.textSize = textSizePercentage;
		monthWheel.textSize = textSizePercentage;
		yearWheel.textSize = textSizePercentage;
		hourWheel.textSize = textSizePercentage;
		minuteWheel.textSize = textSizePercentage;
	}

	/**
	 * 字号基数，按百分比换算为滚轮字号
	 */
	public int textSize;

	/**
	 * @return : 2013-03-05（只选日期时补零）；显示时间时为 2013-3-5 17:10
	 */
	public String getDateString() {
		// Maps indexes back to values: year index plus minYear, month and day indexes plus one;
		// hour and minute indexes equal their values.
		StringBuffer sb = new StringBuffer();
		if (!showTime) {
			// Date-only output pads month and day to two digits: month index 2 and day index 4
			// give 2013-03-05.
			sb.append((yearWheel.getCurrentItem() + minYear)).append("-").append(
					(new StringBuilder(String.valueOf(monthWheel.getCurrentItem() + 1)).toString().length() > 1) ? (new StringBuilder(String.valueOf(monthWheel.getCurrentItem() + 1)).toString()) : ("0" + (monthWheel.getCurrentItem() + 1))).append("-").append(
					(new StringBuilder(String.valueOf(dayWheel.getCurrentItem() + 1)).toString().length() > 1) ? (new StringBuilder(String.valueOf(dayWheel.getCurrentItem() + 1)).toString()) : ("0" + (dayWheel.getCurrentItem() + 1)));
		} else {
			// With time shown nothing is padded, so minute 5 is written as 17:5.
			sb.append((yearWheel.getCurrentItem() + minYear)).append("-").append((monthWheel.getCurrentItem() + 1)).append("-").append((dayWheel.getCurrentItem() + 1)).append(" ").append((hourWheel.getCurrentItem())).append(":").append((minuteWheel.getCurrentItem()));
		}
		return sb.toString();
	}

}
