package com.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

	public static final String TAG = PhoneUtils.class.getSimpleName();

	// mainland mobile number: 11 digits starting with 1
	private static final Pattern MOBILE_PATTERN = Pattern.compile("1\\d{10}");

	/**
	 * Whether the text is a mainland China mobile number, for example "13800000000"
	 * 
	 * @param phone
	 * @return
	 */
	public static boolean isPhoneValid(String phone) {
		return phone != null && MOBILE_PATTERN.matcher(phone).matches();
	}

}
