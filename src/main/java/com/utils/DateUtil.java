/*
 * Date helpers that format and parse with the SimpleDateFormat from ObjectCache and compute
 * differences in days, seconds and months. Each method that uses that formatter sets its pattern
 * with applyPattern right before formatting or parsing, so no pattern from an earlier call carries
 * over. Parse failures are absorbed: parseDate falls back to the current time, and the two string
 * difference methods return 0.
 */
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <p>DateUtil class, used to provide common functions when processing dates</p>
 */
public class DateUtil {

	public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
	public static final String FORMAT_DATE = "yyyy-MM-dd";
	public static final String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
	public static final String FORMAT_DATE_SECOND = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_COMPACT_SECOND = "yyyyMMddHHmmss";
	public static final String FORMAT_SLASH_YEAR_MONTH = "yyyy/MM";
	public static final String FORMAT_SLASH_DATE = "yyyy/MM/dd";
	public static final String FORMAT_SLASH_MINUTE = "yyyy/MM/dd HH:mm";
	public static final String FORMAT_SLASH_SECOND = "yyyy/MM/dd HH:mm:ss";
	public static final String FORMAT_CHINESE_YEAR_MONTH = "yyyy年MM月";
	public static final String FORMAT_CHINESE_DATE = "yyyy年MM月dd日";
	public static final String FORMAT_CHINESE_MINUTE = "yyyy年MM月dd日 HH时mm分";
    public static final String FORMAT_CHINESE_SECOND = "yyyy年MM月dd日 HH时mm分ss秒";
    
    public static final String TAG = DateUtil.class.getSimpleName();
	

	public static Date currentDate() {
		return new Date();
	}
	

	public static String formatDate(Date d, String format) {
		SimpleDateFormat sdf = ObjectCache.getDateFormat();
		sdf.applyPattern(format);
		return sdf.format(d);
	}
	

	public static String formatTimestamp(Long timestamp, String format) {
		// A null timestamp yields an empty string instead of a formatted date.
		if (timestamp == null)
			return "";
		Date d = new Date(timestamp);
		return formatDate(d, format);
	}
	

	public static Date parseDate(String date, String format) {
		Date d;
		SimpleDateFormat sdf = ObjectCache.getDateFormat();
		sdf.applyPattern(format);
		try {
			d = sdf.parse(date);
		} catch (ParseException e) {
			// An unparseable string yields the current time rather than null, so a null check does
			// not reveal the failure.
			d = Calendar.getInstance(Locale.getDefault()).getTime();
			e.printStackTrace();
		}
		return d;
	}
	

	public static int daysBetween(String smdate, String bdate) {
		int betweenDays = 0;
		if (smdate != null && bdate != null) {
			// Null or blank inputs return 0 without parsing.
			if (!"".equals(smdate.trim()) && !"".equals(bdate.trim())) {
				SimpleDateFormat sdf = ObjectCache.getDateFormat();
				sdf.applyPattern("yyyy-MM-dd");
				Date date1 = null;
				Date date2 = null;
				try {
					// The appended time is trailing text that the yyyy-MM-dd pattern never reads,
					// and parse(String) ignores it. Rounding the difference to whole days absorbs
					// a daylight-saving hour: a day three days later gives 3, as do 71 or 73
					// hours. The result is negative when bdate is earlier.
					date1 = sdf.parse(smdate + " 00:00:00");
					date2 = sdf.parse(bdate + " 00:00:00");
					betweenDays = (int) Math.round((date2.getTime() - date1.getTime()) / 86400000.0);
				} catch (ParseException e) {
				}
			}
		}
		return betweenDays;
	}

	public static int secondsBetween(String smdate, String bdate) {
		int betweenDays = 0;
		if (smdate != null && bdate != null) {
			if (!"".equals(smdate.trim()) && !"".equals(bdate.trim())) {
				SimpleDateFormat sdf = ObjectCache.getDateFormat();
				sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
				Date date1 = null;
				Date date2 = null;
				try {
					date1 = sdf.parse(smdate);
					date2 = sdf.parse(bdate);
					// Whole seconds, truncated toward zero by long division and then narrowed to
					// int; negative when bdate is earlier.
					betweenDays = (int) ((date2.getTime() - date1.getTime()) / 1000);
				} catch (ParseException e) {
				}
			}
		}
		return betweenDays;
	}

	// 1 if date1 is before date2, 2 if equal, 3 if after
	public static int compareDates(Date date1, Date date2)  {
		int result = 0;
		// before, equals and after all compare the millisecond times, so for two dates exactly one
		// branch sets the result.
		if (date1.before(date2)) {
			result = 1;
		}
		if (date1.equals(date2)) {
			result = 2;
		}
		if (date1.after(date2)) {
			result = 3;
		}
		return result;
	}
	

	public static int monthsBetween(Date date1, Date date2) {
		boolean before = date1.before(date2);
		Calendar max = Calendar.getInstance();
		Calendar min = Calendar.getInstance();
		if (before) {
			max.setTime(date2);
			min.setTime(date1);
		} else {
			max.setTime(date1);
			min.setTime(date2);
		}
		// Only the year and month fields count, never the day. The last day of one month and the
		// first of the next give 1. November of one year to February of the next gives 12 + (1 -
		// 10) = 3 with zero-based months. Because the dates are ordered first, the result is never
		// negative.
		return (max.get(Calendar.YEAR) - min.get(Calendar.YEAR)) * 12
				+ (max.get(Calendar.MONTH) - min.get(Calendar.MONTH));
	}
	
}
