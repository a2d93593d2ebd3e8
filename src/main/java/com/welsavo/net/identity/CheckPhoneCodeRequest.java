/*
 * Checks a phone verification code by posting valCode, plus processControl when it has text, to
 * the isPassPhoneCode endpoint. The reply is typed as a ReqResult of BindingPhone. Subclasses
 * implement handleSuccess, and retries are refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * PassPhoneCode
 * 
 */
public abstract class CheckPhoneCodeRequest extends BaseRequestCallback<BindingPhone> {

	/**
	 * Instance field, so App.buildUrl runs once per request object, not once per class.
	 */
	private String checkUrl = App.buildUrl("/portal/identf/isPassPhoneCode.html");
	private String valCode;
	private String processControl;

	public CheckPhoneCodeRequest(FragmentManager fragmentManager,
			Activity activity, String valCode, String processControl) {
		super(fragmentManager, activity);
		// Writes the inherited fragmentManager and activity fields directly after the superclass
		// constructor has run.
		this.fragmentManager = fragmentManager;
		this.activity = activity;
		this.valCode = valCode;
		this.processControl = processControl;
	}

	@Override
    protected TypeToken<ReqResult<BindingPhone>> getTypeToken() {
	    return new CheckPhoneCodeRequestType(this);
    }

	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<BindingPhone> callback);

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("valCode", this.valCode);
		// processControl is optional. If it is null or "", the key is left out of the form
		// entirely, while a value such as "1" is sent. valCode is always put.
		if(processControl != null && !"".equals(processControl)){
			params.put("processControl", this.processControl);
		}
		return post(checkUrl, params);

	}

}
