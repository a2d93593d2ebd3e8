/*
 * Sends the second password-recovery step. execute posts code, documentNO, executeId, isActual and
 * sessionId to the second-step URL, and the reply is typed as a ReqResult of String through the
 * token from getTypeToken. Subclasses implement handleSuccess, and retries are refused.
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
 * ForgetPwd step2
 * 
 */
public abstract class ForgetPwdStepTwo extends BaseRequestCallback<String> {

	private ReqResult<String> result;
	private static final String secondStepUrl = App
			.buildUrl("/app/vistuser/getPassword/forgetPasswordSecondStep.html");
	private String code;
	private String documentNo;
	private String executeId;
	private String isActual;
	private String sessionId;
	
	/**
	 * Constructor order is code, documentNo, executeId, isActual, sessionId, which matches the
	 * order execute puts them in. isActual travels as a String, not a boolean.
	 */
	public ForgetPwdStepTwo(FragmentManager fragmentManager,
			Activity activity, String code, String documentNo,
			String executeId, String isActual, String sessionId) {
		super(fragmentManager, activity);
		this.code = code;
		this.documentNo = documentNo;
		this.executeId = executeId;
		this.isActual = isActual;
		this.sessionId = sessionId;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new ForgetPwdStepTwoType(this);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<String> reqResult);

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", code);
		// The form key is spelled documentNO with a capital O, unlike the field name. Changing it
		// changes what the server receives.
		params.put("documentNO", documentNo);
		params.put("executeId", executeId);
		params.put("isActual", isActual);
		params.put("sessionId", sessionId);

		return post(secondStepUrl, params);

	}

	public ReqResult<String> getResult() {
		return this.result;
	}

}
