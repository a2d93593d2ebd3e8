/*
 * Checks the current user before a protected action in three steps: logged in, then isValid, then
 * isTransPwd. The first failing step opens the login page (request code 1) or the real-name page
 * (request code 258), shows a toast for the last two steps, reports 3, 2 or 1 to the optional
 * listener, and returns false. Only a user who passes all three steps gets true.
 */
package com.welsavo.frag.e;

import android.app.Activity;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.RealNameAuthentication;
import com.welsavo.util.ToastUtils;

public class AuthGuard {

	/**
	 * 弹出提示，并跳转到对应的页面
	 */
	public static boolean verifyAuth(Activity lifecycle, AuthCallback listener) {

		if (App.currentUser != null) {
			if (App.currentUser.isValid) {
				if (!App.currentUser.isTransPwd) { // 没设置交易密码
					ToastUtils.showToast("您还未设置交易密码，请先设置交易密码！"); // 提示
					openRealNameAuth(lifecycle); // 打开实名认证页
					if (listener != null)
						listener.onAuthBlocked(1);
				} else { // 已实名认证且设置好交易密码,则验证通过
					return true; // 验证通过
				}
			} else {
				ToastUtils.showToast("您还未进行实名认证，请先进行实名认证！"); // 提示
				openRealNameAuth(lifecycle); // 打开实名认证页
				if (listener != null)
					listener.onAuthBlocked(2);
			}
		} else { // 尚未登录
			Login.start(lifecycle, 1);
			if (listener != null)
				listener.onAuthBlocked(3);
		}

		return false;
	}

	/**
	 * 打开实名认证页
	 */
	private static void openRealNameAuth(Activity activity) {
		RealNameAuthentication.start(activity, 258);
	}

}
