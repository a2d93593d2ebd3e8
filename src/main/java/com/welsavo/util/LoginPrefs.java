/*
 * Keeps login settings in a SharedPreferences: switches for remembering the password and for auto
 * login, plus the account, password, user type and display name. Account and password go through
 * encrypt before writing and through decrypt in getLoginInfo; user type and name are stored as
 * given. Each setter opens an editor and commits at once, and getLoginInfo returns the four values
 * as an array in a fixed order.
 */
package com.welsavo.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorrono.AESUtils;

public class LoginPrefs {

    public static final String TAG = LoginPrefs.class.getSimpleName();

    public static final String KEY_STORE_PWD = "is_store_pwd";
    public static final String KEY_AUTO_LOGIN = "is_auto_login";
    public static final String KEY_USER = "user";
    public static final String KEY_PWD = "pwd";
    public static final String KEY_UTYPE = "utype";
    public static final String KEY_NAME = "name";

    /**
     * 是否存储密码
     */
    public static void saveStorePwd(SharedPreferences sp, boolean isStore) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_STORE_PWD, isStore);
        // commit writes synchronously before returning; its result is ignored.
        editor.commit();
    }

    public static boolean isStorePwd(SharedPreferences sp) {
        return sp.getBoolean(KEY_STORE_PWD, false);
    }

    /**
     * 存储登录信息
     */
    public static void saveLoginInfo(Activity activity, SharedPreferences sp, String user,
            String password, String usertype, String name, boolean isStorePwd) {
        SharedPreferences.Editor editor = sp.edit();

        // The account is always written; null, "" or "null" encrypt to "", which clears it.
        editor.putString(KEY_USER, encrypt(user));

        // Written whenever storing is enabled; an empty password clears the stored one.
        if (isStorePwd)
            editor.putString(KEY_PWD, encrypt(password));

        editor.putString(KEY_UTYPE, usertype);

        // An empty name leaves the stored name as it was.
        if (!TextUtils.isEmpty(name)) {
            editor.putString(KEY_NAME, name);
        }

        editor.commit();
    }

    /**
     * 加密字符串
     */
    public static String encrypt(String src) {
        String temp = "";
        if ("".equals(src) || src == null || "null".equals(src))
            return "";
        else {
            temp = AESUtils.getInstance().aes(src);
            // Ciphertexts of 2 characters or fewer are stored as "".
            temp = temp.length() > 2 ? temp : "";
        }
        return temp;
    }

    /**
     * 解密字符串
     */
    public static String decrypt(String src) {
        String temp = "";
        if ("".equals(src) || src == null || "null".equals(src))
            return "";
        else {
            temp = AESUtils.getInstance().daes(src);
            // Decrypted results of length 0 or 1 come back as "".
            temp = temp.length() > 1 ? temp : "";
        }
        return temp;
    }

    /**
     * @return 0-account 1-password 2-usertype 3-username
     */
    public static String[] getLoginInfo(SharedPreferences sp) {

        String account = sp.getString(KEY_USER, "");
        String password = sp.getString(KEY_PWD, "");
        // User type defaults to "1" when none was saved.
        String usertype = sp.getString(KEY_UTYPE, "1");
        String username = sp.getString(KEY_NAME, "");

        // Empty stored values skip decryption and stay "".
        account = "".equals(account) ? account : decrypt(account);
        password = "".equals(password) ? password : decrypt(password);

        return new String[] {
                account, password, usertype, username
        };
    }

    public static void clearPwd(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        // Writes "" rather than removing the key; getLoginInfo then reads an empty password.
        editor.putString(KEY_PWD, "");
        editor.commit();
    }
    
    public static void clearUser(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_USER, "");
        editor.commit();
    }


    public static void saveAutoLogin(SharedPreferences sp, boolean isAutoLogin) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_AUTO_LOGIN, isAutoLogin);
        editor.commit();
    }

    public static boolean isAutoLogin(SharedPreferences sp) {
        return sp.getBoolean(KEY_AUTO_LOGIN, false);
    }
}
