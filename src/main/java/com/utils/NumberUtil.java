/*
 * Number helpers: extract the first numeric substring with a regex, parse with fallback defaults,
 * build random digit sequences as integers, and format with DecimalFormat patterns such as the
 * constants here.
 */
package com.utils;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {

    public static final String FORMAT_ONE_DECIMAL = "#.0";
    public static final String FORMAT_TWO_DECIMALS = "#.00";
    public static final String FORMAT_THREE_DECIMALS = "#.000";
    public static final String FORMAT_FOUR_DECIMALS = "#.0000";
    public static final String TAG = NumberUtil.class.getSimpleName();


    public static String extractNumber(String input, int decimal) {
        StringBuilder patternBuilder = StringBuilderUtils.obtain();
        // Matches an optional single character from [-|+] followed by digits; with decimal 1 or
        // more, an optional dot and up to decimal fraction digits follow. "abc-12.3456" with
        // decimal 2 yields "-12.34", and "12.5" with decimal 0 yields "12". Without a match the
        // input is returned unchanged.
        patternBuilder.append("[\\-|\\+]?").append("\\d+");
        if (decimal >= 1) {
            patternBuilder.append("([.]\\d{0,").append(decimal).append("})?");
        }
        Pattern pattern = Pattern.compile(patternBuilder.toString());
        Matcher matcher = pattern.matcher(input);
        return matcher.find() ? matcher.group(0) : input;
    }


    public static int parseIntOrDefault(String num, int defaultValue) {
        int result = defaultValue;
        try {
            // A null, malformed or out-of-range string returns the default.
            result = Integer.parseInt(num);
        } catch (NumberFormatException e) {
        }
        return result;
    }


    public static float parseFloatOrDefault(String num, float defaultValue) {
        float result = defaultValue;
        try {
            result = Float.parseFloat(num);
        } catch (NumberFormatException e) {
        }
        return result;
    }


    public static double parseDoubleOrDefault(String num, double defaultValue) {
        double result = defaultValue;
        try {
            result = Double.parseDouble(num);
        } catch (NumberFormatException e) {
        }
        return result;
    }


    public static Integer randomDigits(int count) {
        // Capping at 9 digits keeps the result within int range, at most 999,999,999.
        if (count > 9) {
            count = 9;
        }
        Random random = ObjectCache.getRandom();
        Integer number = 0;
        for (int i = 0; i < count; i++) {
            // nextInt() % 10 lies in -9..9, so negatives are flipped into 0..9. Leading zeros
            // vanish, so digits 0, 4, 7 give 47, and a count of 0 or less returns 0.
            int num = random.nextInt() % 10;
            if (num < 0) {
                num = 0 - num;
            }
            number = number * 10 + num;
        }
        return number;
    }

    public static String formatDecimal(double d, String format) {
        try {
            DecimalFormat df = new DecimalFormat(format);
            // Default rounding is half-even: "#.00" turns 3.14159 into "3.14" and 0.5 into ".50",
            // since # adds no leading zero. An invalid pattern falls through to String.valueOf(d).
            return df.format(d);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return String.valueOf(d);
    }

}
