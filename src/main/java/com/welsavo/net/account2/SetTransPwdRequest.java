/*
 * Posts a new password and a code, with sessionId and vaCode, to SET_TRANS_PWD_URL. The reply is
 * read as ReqResult<NetRNAStep3Obj> through SetTransPwdTypeToken. Retries are declined, and
 * subclasses must implement handleSuccess.
 */
package com.welsavo.net.account2;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep3Obj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class SetTransPwdRequest extends BaseRequestCallback<NetRNAStep3Obj> {

	public static final String SET_TRANS_PWD_URL = App.formatString("/portal/modifyTransPwd/savetranspwd.html");

	FragmentActivity activity;

	private String vaCode;
	private String sessionId;
	private String password;
	/**
	 * verifyCode is separate from vaCode: the two go out under different keys and must not be
	 * swapped.
	 */
	private String verifyCode;

	/**
	 * The order is password, verifyCode, vaCode, then sessionId; swapping the two code arguments
	 * still compiles but sends the wrong values.
	 */
	public SetTransPwdRequest(FragmentManager fm, Activity activity, String password, String verifyCode,
			String vaCode, String sessionId) {
		super(fm, activity);
		this.vaCode = vaCode;
		this.sessionId = sessionId;
		this.password = password;
		this.verifyCode = verifyCode;
	}

	@Override
	public boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<NetRNAStep3Obj>> getTypeToken() {
		return new SetTransPwdTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vaCode);
		// The server keys are pwd and code, not the field names.
		params.put("pwd", password);
		params.put("code", verifyCode);
		return post(SET_TRANS_PWD_URL, params);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<NetRNAStep3Obj> result);

}
