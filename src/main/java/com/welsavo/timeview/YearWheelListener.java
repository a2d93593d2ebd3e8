/*
 * Resets the day wheel's range when the year wheel turns, so February gets 28 or 29 days to suit
 * the new year.
 */
package com.welsavo.timeview;

import java.util.List;

/**
 * 年份变化时，按当前月份重新设置天数范围
 */
class YearWheelListener implements OnWheelChangedListener {
	final DateTimePicker picker;
	private final List longMonth;
	private final List shortMonth;

	YearWheelListener(DateTimePicker parent, List<String> longMonthList, List<String> shortMonthList) {
		picker = parent;
		longMonth = longMonthList;
		shortMonth = shortMonthList;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue is the new year index, so it is used instead of the wheel's current item; index
		// 10 with minYear 1990 is 2000, a leap year.
		int n_year = newValue + DateTimePicker.minYear;
		if (longMonth.contains(String.valueOf(picker.monthWheel.getCurrentItem() + 1))) {
			picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (shortMonth.contains(String.valueOf(picker.monthWheel.getCurrentItem() + 1))) {
			picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			if (((n_year % 4 == 0) && (n_year % 100 != 0)) || (n_year % 400 == 0)) {
				picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			} else {
				picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
			}
		}
	}
}
