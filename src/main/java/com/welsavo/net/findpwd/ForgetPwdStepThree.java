/*
 * Sends the third password-recovery step. It posts newPwd, executeId and sessionId to the
 * third-step URL and expects a ReqResult of String. Subclasses supply handleSuccess, and canRetry
 * answers false whatever its arguments.
 */
package com.welsavo.net.findpwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * ForgetPwd step3
 * 
 */
public abstract class ForgetPwdStepThree extends BaseRequestCallback<String> {

	private String newPwd;
	private String executeId;
	private String sessionId;
	/**
	 * Resolved once at class load through App.buildUrl and shared by all instances.
	 */
	private static final String thirdStepUrl = App
			.buildUrl("/app/vistuser/getPassword/forgetPasswordThirdStep.html");

	/**
	 * Takes the new password before the executeId and sessionId pair. execute sends all three
	 * values as given, with no checks.
	 */
	public ForgetPwdStepThree(FragmentManager fragmentManager,
			Activity activity, String newPwd, String executeId, String sessionId) {
		super(fragmentManager, activity);
		this.newPwd = newPwd;
		this.executeId = executeId;
		this.sessionId = sessionId;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
	    return new ForgetPwdStepThreeType(this);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<String> callback);

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("newPwd", newPwd);
		params.put("executeId", executeId);
		params.put("sessionId", sessionId);
		return post(thirdStepUrl, params);
	}

}
