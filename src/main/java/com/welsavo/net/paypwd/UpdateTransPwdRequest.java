/*
 * Posts a transaction password together with a code and an isCode flag, expecting a ReqResult that
 * holds a PaywdVo. All three values are fixed at construction and sent by execute as form fields.
 * canRetry answers false for any fragment manager or activity.
 */
package com.welsavo.net.paypwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class UpdateTransPwdRequest extends BaseRequestCallback<PaywdVo> {

	ReqResult<PaywdVo> result;
	private FragmentManager fragmentManager;
	private Activity activity;
	private String pwd;
	private String code;
	/**
	 * The "0" default is always overwritten by the constructor, so the flag that is sent is
	 * exactly the caller's isCode, null included.
	 */
	private String isCode = "0";
	private final static String updateUrl = App
			.formatString("/portal/userBaseInfo/updateTranspwd.html");

	public UpdateTransPwdRequest(FragmentManager fm, Activity activity,
			String pwd, String code, String isCode) {
		super(fm, activity);

		this.fragmentManager = fm;
		this.activity = activity;
		this.pwd = pwd;
		this.code = code;
		this.isCode = isCode;

	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new UpdateTransPwdTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pwd", pwd);
		params.put("code", code);
		// isCode travels as a plain string, and this class gives its values no meaning.
		params.put("isCode", isCode);
		return post(updateUrl, params);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<PaywdVo> result) {

	}

}
