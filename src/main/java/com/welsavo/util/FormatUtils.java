/*
 * Static helpers that turn strings and numbers into display text: the current date and time, money
 * with thousands separators and two decimals rounded down, masked phone numbers, and text with
 * angle-bracket tags removed. Parse failures are caught and fall back to 0, a default string or
 * the unchanged input, as noted per method.
 */
package com.welsavo.util;

import android.view.View;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    public static String formatDate(String formatStr) {
        Date date = new Date();
        // A new formatter per call; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getCurrentDateTime() {
        return formatDate("yyyy-MM-dd  HH:mm:ss");
    }

    public static String formatMoney(double money) {
        DecimalFormat dfInt = new DecimalFormat("#,##0.00");
        dfInt.setMaximumFractionDigits(2);
        // FLOOR rounds toward negative infinity: 1234.567 gives "1,234.56" and -0.005 gives
        // "-0.01".
        dfInt.setRoundingMode(RoundingMode.FLOOR);
        return dfInt.format(money);
    }

    public static int parseIntOrZero(String src) {
        int result = 0;
        // The literal "null" counts as missing; non-integers such as "1.5" fail to parse and give
        // 0.
        if (null == src || "null".equals(src) || "".equals(src)) {
            return 0;
        } else {
            try {
                result = Integer.parseInt(src);
            } catch (Exception e) {
            }
            return result;
        }
    }

    public static String formatMoneyOrZero(String src) {
        String result = "0";
        // null or "null" gives "0", not "0.00"; unparsable input, including "", comes back
        // unchanged.
        if (null == src || "null".equals(src)) {
            return result;
        } else {
            double d = 0;
            try {
                d = Double.parseDouble(src);
            } catch (Exception e) {
                return src;
            }
            DecimalFormat dfInt = new DecimalFormat("#,##0.00");
            dfInt.setMaximumFractionDigits(2);
            dfInt.setRoundingMode(RoundingMode.FLOOR);
            result = dfInt.format(d);
            return result;
        }
    }

    public static String formatMoneyString(String moneyStr) {
        double d = 0;
        try {
            // A null string makes parseDouble throw, so null is returned as is.
            d = Double.parseDouble(moneyStr);
        } catch (Exception e) {
            return moneyStr;
        }
        DecimalFormat dfInt = new DecimalFormat("#,##0.00");
        dfInt.setMaximumFractionDigits(2);
        dfInt.setRoundingMode(RoundingMode.FLOOR);
        moneyStr = dfInt.format(d);
        return moneyStr;
    }

    public static int parseCents(String moneyStr) {
        int value = 0;
        try {
            // Rounds to the nearest cent: "0.29" gives 29. Unparsable
            // input gives 0.
            value = (int) Math.round(100 * Double.parseDouble(moneyStr));
        } catch (Exception e) {
        }
        return value;
    }

    public static String toIntegerString(String moneyStr) {
        String result = moneyStr;
        try {
            // The cast truncates toward zero: "12.9" gives "12" and "-1.5" gives "-1".
            int value = (int) Double.parseDouble(moneyStr);
            result = value + "";
        } catch (Exception e) {
        }
        return result;
    }

    public static String maskPhone(String phoneNumber) {
        String masked = phoneNumber;
        if (null == phoneNumber) {
            masked = "";
        } else if (11 == phoneNumber.length()) {
            masked = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }

        return masked;
    }

    public static String maskPhoneOrFirstChar(String phoneNumber) {
        if (null == phoneNumber)
            return "";
        if (11 == phoneNumber.length()) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        } else {
            // Any other length keeps only the first character plus "*"; an empty string makes
            // substring throw.
            return phoneNumber.substring(0, 1) + "*";
        }
    }

    public static String formatCentsAsMoney(String cents) {
        String result = "0.00";
        try {
            // Input is divided by 100 before formatting: "150" gives "1.50". Unparsable input
            // gives "0.00".
            double value = Double.parseDouble(cents) / 100;
            result = formatMoney(value);
        } catch (Exception e) {
        }
        return result;
    }

    public static void adjustScrollForKeyboard(View scrollView, View focusView) {
        // Registers a KeyboardScrollListener on the scroll view's tree observer so it runs on
        // every layout pass.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardScrollListener(scrollView, focusView));
    }

    public static String stripTags(String value) {
        try {
            String result = value;

            while (result.contains(">")) {
                int startIndex = result.indexOf("<");
                int endIndex = result.indexOf(">");
                // Each pass removes from the first '<' to the first '>' inclusive: "a<b>c</b>"
                // becomes "ac</b>", then "ac". A '>' with no '<' left makes substring throw, and
                // the catch returns the original input.
                if (startIndex < endIndex && endIndex <= result.length()) {
                    result = result.substring(0, startIndex)
                            + result.substring(endIndex + 1, result.length());
                } else {
                    // no tag can be removed any more
                    break;
                }
            }

            return result;
        } catch (Exception e) {

        }
        return value;
    }

}
