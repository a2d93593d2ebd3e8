/*
 * Sends a login-password change (the old password, the new one and its repeat) to the user-info
 * endpoint and parses the reply as PaywdVo. handleSuccess is left to subclasses, and retries are
 * off.
 */
package com.welsavo.net.acount;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class UpdateLoginPwd extends BaseRequestCallback<PaywdVo> {

	private static final String UPDATE_PWD_URL = App.formatString("/portal/userBaseInfo/updateLoginPwd.html");

	private String oldPwd;
	private String newPwd;
	/**
	 * Sent as renewpwd; it is not compared with newPwd here, so any mismatch is left to the caller
	 * or the server.
	 */
	private String reNewPwd;
	private Activity activity;
	private FragmentManager manager;

	public UpdateLoginPwd(FragmentManager manager, Activity activity, String oldPwd,
			String newPwd, String reNewPwd) {
		super(manager, activity);
		this.oldPwd = oldPwd;
		this.newPwd = newPwd;
		this.reNewPwd = reNewPwd;
	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		// The anonymous subclass keeps the generic type ReqResult<PaywdVo> for Gson at runtime.
		return new TypeToken<ReqResult<PaywdVo>>() {
		};// 这里只能是PaywdVo
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Values are put into the map unchanged; a null password goes in as a null value.
		params.put("oldpwd", oldPwd);
		params.put("newpwd", newPwd);
		params.put("renewpwd", reNewPwd);
		return post(UPDATE_PWD_URL, params);
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}
}
