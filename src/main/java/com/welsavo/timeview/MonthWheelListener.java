/*
 * Rebuilds the picker's day wheel whenever the month wheel turns, and clamps a selected day that
 * the new month lacks.
 */
package com.welsavo.timeview;

import java.util.List;

/**
 * 月份变化时，重新设置天数范围并修正超出范围的日期
 */
class MonthWheelListener implements OnWheelChangedListener {
	final DateTimePicker picker;
	private final List longMonth;
	private final List shortMonth;

	MonthWheelListener(DateTimePicker parent, List<String> longMonthList, List<String> shortMonthList) {
		picker = parent;
		longMonth = longMonthList;
		shortMonth = shortMonthList;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The day is read before the adapter is swapped, because it is compared against the new
		// month's length.
		int n_day = picker.dayWheel.getCurrentItem() + 1;
		// Turns the index into a month number: index 3 becomes 4, a 30-day month, so a selected
		// day 31 moves to index 29, which is day 30.
		newValue = newValue + 1;
		if (longMonth.contains(String.valueOf(newValue))) {
			picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (shortMonth.contains(String.valueOf(newValue))) {
			picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
			if (n_day > 30) {
				picker.dayWheel.setCurrentItem(29);
			}
		} else {
			// February's length comes from the year wheel's current index plus minYear, using the
			// Gregorian leap rule.
			if (((picker.yearWheel.getCurrentItem() + DateTimePicker.minYear) % 4 == 0 && (picker.yearWheel.getCurrentItem() + DateTimePicker.minYear) % 100 != 0) || ((picker.yearWheel.getCurrentItem() + DateTimePicker.minYear) % 400) == 0) {
				picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
				if (n_day > 29) {
					picker.dayWheel.setCurrentItem(28);
				}
			} else {
				picker.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
				if (n_day > 28) {
					picker.dayWheel.setCurrentItem(27);
				}
			}
		}
	}
}
