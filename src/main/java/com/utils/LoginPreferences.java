/*
 * Stores and reads login settings in a caller-supplied SharedPreferences: the user name, the user
 * type, a password passed through LoginPrefs.encrypt, and flags for remembering the password and
 * for auto login. Every write opens an editor and calls commit, which writes synchronously.
 */
package com.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.welsavo.util.LoginPrefs;

public class LoginPreferences {
	public static final String TAG = LoginPreferences.class.getSimpleName();
	
	
	public static final String KEY_STORE_PWD = "is_store_pwd";
	
	public static final String KEY_AUTO_LOGIN = "is_auto_login";
	
	public static final String KEY_USER = "user";
	
	public static final String KEY_PWD = "pwd";
	
	public static final String KEY_UTYPE = "utype";
	
	public static void setStorePassword(SharedPreferences sp,boolean saved){
		Editor editor = sp.edit();
		editor.putBoolean(KEY_STORE_PWD, saved);
		editor.commit();
	}
	
	public static boolean isStorePassword(SharedPreferences sp){
		return sp.getBoolean(KEY_STORE_PWD, false);
	}

	public static void saveLoginInfo(Activity context, SharedPreferences sp,String user, String pwd, String utype,
			boolean savePwd) {
		Editor editor = sp.edit();
		editor.putString(KEY_USER, user);
		// The password is written only when it is non-empty and savePwd is true; otherwise any
		// previously stored value stays in place.
		if (!StringUtil.isEmpty(pwd) && savePwd) {
			editor.putString(KEY_PWD, LoginPrefs.encrypt(filterPassword(context, pwd)));
		}
		editor.putString(KEY_UTYPE, utype);
		editor.commit();
	}
	
	/**
	 * Returns the password, or an empty string if it is empty
	 * @param context
	 * @param password
	 * @return
	 */
	public static String filterPassword(Activity context, String password){
		// The context is not used; the result is "" whenever StringUtil.isEmpty holds for the
		// input.
		return StringUtil.isEmpty(password)?"":password;
	}
	
	public static String nullToEmpty(String e){
		return StringUtil.isEmpty(e)?"":e;
	}

	public static String[] getLoginInfo(SharedPreferences sp) {
		String user = sp.getString(KEY_USER, "");
		// A missing password passes null to LoginPrefs.decrypt, while after clearPassword it
		// passes an empty string. The user type defaults to "1", and the array order is user,
		// password, type.
		String pwd = sp.getString(KEY_PWD, null);
		String utype = sp.getString(KEY_UTYPE, "1");
		return new String[] { user, LoginPrefs.decrypt(pwd), utype };
	}
	
	public static void clearPassword(SharedPreferences sp){
		Editor editor = sp.edit();
		// Writes an empty string instead of removing the key.
		editor.putString(KEY_PWD, "");
		editor.commit();
	}
	
	public static void clearUser(SharedPreferences sp){
		Editor editor = sp.edit();
		editor.putString(KEY_USER, "");
		editor.commit();
	}
	
	public static void setAutoLogin(SharedPreferences sp,boolean autoLogin){
		Editor editor = sp.edit();
		editor.putBoolean(KEY_AUTO_LOGIN, autoLogin);
		editor.commit();
	}

	public static boolean isAutoLogin(SharedPreferences sp) {
		return sp.getBoolean(KEY_AUTO_LOGIN, false);
	}
	
	
}
