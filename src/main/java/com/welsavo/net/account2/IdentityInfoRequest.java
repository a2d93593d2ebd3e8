/*
 * Posts bank name, bank code and card number, together with sessionId and vaCode, to
 * IDENTITY_INFO_URL. The reply is read as ReqResult<NetRNAStep2Obj> through IdentityInfoTypeToken.
 * Retries are declined, and concrete subclasses must supply handleSuccess.
 */
package com.welsavo.net.account2;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep2Obj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class IdentityInfoRequest extends BaseRequestCallback<NetRNAStep2Obj> {

	public static final String IDENTITY_INFO_URL = App.formatString("/portal/identf/identfInfo.html");

	private String vaCode;
	private String sessionId;
	private String bankName;
	private String bankCode;
	private String bankCardNo;

	/**
	 * The argument order differs from the field order: the three bank values come first, then
	 * vaCode and sessionId, so callers must pass them in that order.
	 */
	public IdentityInfoRequest(FragmentManager fm, Activity activity, String bankName, String bankCode,
			String bankCardNo, String vaCode, String sessionId) {
		super(fm, activity);
		this.vaCode = vaCode;
		this.sessionId = sessionId;
		this.bankName = bankName;
		this.bankCode = bankCode;
		this.bankCardNo = bankCardNo;
	}

	@Override
	public boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<NetRNAStep2Obj>> getTypeToken() {
		return new IdentityInfoTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vaCode);
		params.put("bankName", bankName);
		params.put("bankCode", bankCode);
		// The server keys are vacode and bankcard, which differ from the field names vaCode and
		// bankCardNo.
		params.put("bankcard", bankCardNo);
		return post(IDENTITY_INFO_URL, params);
	}

	/**
	 * Redeclared abstract so every concrete subclass decides what a successful reply does.
	 */
	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<NetRNAStep2Obj> result);

}
