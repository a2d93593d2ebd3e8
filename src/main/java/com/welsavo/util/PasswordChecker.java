/*
 * Checks a password's length and, at level 2, its mix of character kinds, returning a message
 * string for display.
 */
package com.welsavo.util;

public class PasswordChecker {
    /***
     * 
     * @param password 原密码
     * @param level 密码强度，1-6-16, 2-6-16且密码强度为中强
     */
    public static String validatePassword(String password, int level) {
        // For lengths 6 to 16, level 2 returns "1" when at least two kinds are present, and any
        // other level returns null; other lengths get the length message. A null password throws
        // here.
        if (password.length() >= 6 && password.length() <= 16) {
            if (level == 2) {
                int index = getPasswordStrength(password);
                if (index >= 2) {
                    return "1";
                } else {
                    return "密码为6~16字符，包含字母、数字或特殊字符";
                }
            } 
            return null;
        } else {
            return "密码为6~16字符";
        }
    }

    /**
     * Counts kinds present, each at most once: letters, digits and the listed symbols, giving 0 to
     * 3. "abc123" gives 2 and "abc12!" gives 3; passwords shorter than 6 are forced to 1.
     */
    public static int getPasswordStrength(String UserPassword) {
        double Modes = 0;
        for (int i = 0; i < UserPassword.length(); i++) {
            if (Modes < 1 && (UserPassword.substring(i, i + 1).matches("[A-Z]") || UserPassword
                    .substring(i, i + 1).matches("[a-z]"))) {
                Modes += 1;
                break;
            }
        }
        for (int i = 0; i < UserPassword.length(); i++) {
            if (UserPassword.substring(i, i + 1).matches("[0-9]")) {
                Modes += 1;
                break;
            }
        }
        for (int i = 0; i < UserPassword.length(); i++) {
            if (UserPassword.substring(i, i + 1).matches(
                    "[-~!@#$%^&*()_+{}|:<>?;\',.]")) {
                Modes += 1;
                break;
            }
        }
        if (UserPassword.length() < 6) {
            Modes = 1;
        }

        return (int) Modes;
    }
}
