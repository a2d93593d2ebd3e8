/*
 * Saves the chosen opening bank by posting sessionId, vacode, ubankCode and ubankName to the
 * saveOrUpdateOpenBankInfo endpoint, and expects a ReqResult of String. Callers subclass it for
 * handleSuccess and then call execute. Retries are refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 保存支持银行、支行
 * 
 */
public abstract class SaveOpenBankRequest extends BaseRequestCallback<String> {
	public static final String saveOpenBankUrl = App.buildUrl("/portal/userBaseInfo/saveOrUpdateOpenBankInfo.html");;
	private String sessionId;
	private String vacode;
	private String ubankCode;
	private String ubankName;

	/**
	 * Argument order is ubankCode, ubankName, sessionId, vacode, which differs from the order
	 * execute puts them in. All four are Strings, so swapping two of them would compile and go
	 * unnoticed.
	 */
	public SaveOpenBankRequest(FragmentManager fragmentManager,
			FragmentActivity activity, String ubankCode, String ubankName,
			String sessionId, String vacode) {
		super(fragmentManager, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
		this.ubankCode = ubankCode;
		this.ubankName = ubankName;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", this.sessionId);
		params.put("vacode", this.vacode);
		params.put("ubankCode", this.ubankCode);
		params.put("ubankName", this.ubankName);
		return post(saveOpenBankUrl, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
    protected TypeToken<ReqResult<String>> getTypeToken() {
	    return new SaveOpenBankRequestType(this);
    }

	@Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<String> callback);
}
