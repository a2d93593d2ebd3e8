package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Resident identity card number check (GB 11643)
 */
public class IdentityCarUtils {

	public static final String TAG = IdentityCarUtils.class.getSimpleName();

	// 17 digits and a check character, which is a digit or X
	private static final Pattern ID_PATTERN = Pattern.compile("\\d{17}[0-9Xx]");

	// weight of each of the first 17 digits
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	// check character for each remainder of the weighted sum divided by 11
	private static final char[] CHECK_CODES = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * Whether the text is an 18-character identity card number: 17 digits, a real birth date
	 * (yyyyMMdd) at positions 7-14, and the check character that matches the first 17 digits
	 * 
	 * @param idCard
	 * @return
	 */
	public static boolean verify(String idCard) {
		if (idCard == null || !ID_PATTERN.matcher(idCard).matches()) {
			return false;
		}
		if (!isBirthdayValid(idCard.substring(6, 14))) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
		}
		return CHECK_CODES[sum % 11] == Character.toUpperCase(idCard.charAt(17));
	}

	private static boolean isBirthdayValid(String birthday) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
		sdf.setLenient(false);
		try {
			sdf.parse(birthday);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

}
