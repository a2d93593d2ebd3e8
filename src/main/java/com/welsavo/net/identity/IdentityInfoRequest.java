/*
 * Submits identity details by posting bankName, bankCode, bankcard and valCode to the identfInfo
 * endpoint, and expects a ReqResult of BankInfoObj. The class is concrete with an empty
 * handleSuccess, so a parsed success reply does nothing unless a subclass overrides it. The
 * generic type comes from a BankInfoTypeToken built around this request.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 身份验证
 * 
 */
public class IdentityInfoRequest extends BaseRequestCallback<BankInfoObj> {

	private FragmentManager manager;
	private Activity hostActivity;
	public static final String identityInfoUrl = App
			.buildUrl("/portal/identf/identfInfo.html");
	private String bankName;
	private String bankCode;
	private String bankcard;
	private String valCode;

	/**
	 * Parameters arrive in the same order execute puts them into the form.
	 */
	public IdentityInfoRequest(FragmentManager fragmentManager,
			Activity activity, String bankName, String bankCode,
			String bankcard, String valCode) {
		super(fragmentManager, activity);
		this.manager = fragmentManager;
		this.hostActivity = activity;
		this.bankName = bankName;
		this.bankCode = bankCode;
		this.bankcard = bankcard;
		this.valCode = valCode;
	}

	@Override
    protected TypeToken<ReqResult<BankInfoObj>> getTypeToken() {
	    return new BankInfoTypeToken(this);
    }

	@Override
	protected void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<BankInfoObj> callback) {
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("bankName", this.bankName);
		params.put("bankCode", this.bankCode);
		// The form key is bankcard in lower case, unlike the camel-cased bankCode. Keys are sent
		// exactly as written here.
		params.put("bankcard", this.bankcard);
		params.put("valCode", this.valCode);

		return post(identityInfoUrl, params);
	}

}
