package com.welsavo.timeview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式校验
 */
public class DateFormatUtil {

	/**
	 * True if date parses strictly with pattern, e.g. "2015-02-28" with "yyyy-MM-dd"; "2015-02-30",
	 * "设置投标结束时间" and null give false.
	 */
	public static boolean isValidDate(String date, String pattern) {
		if (date == null || pattern == null) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		format.setLenient(false);
		try {
			format.parse(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
