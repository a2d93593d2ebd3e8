/*
 * Looks up branch banks by posting areaCode and bankCode to the sisterBranchBankInfo endpoint. The
 * reply is typed as a ReqResult holding an ArrayList of NetAASInfoObj. Callers subclass it to
 * supply handleSuccess and then call execute, and retries are refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支行
 * 
 */
public abstract class BranchBankRequest extends BaseRequestCallback<ArrayList<NetAASInfoObj>> {

	private String areaCode;
	private String bankCode;
	public static final String branchUrl = App.buildUrl("/portal/userBaseInfo/sisterBranchBankInfo.html");

	/**
	 * The area code comes before the bank code, here and in the posted map. Both are sent exactly
	 * as given, including null, since HashMap accepts null values.
	 */
	public BranchBankRequest(FragmentManager fragmentManager,
			FragmentActivity activity, String areaCode, String bankCode) {
		super(fragmentManager, activity);
		this.areaCode = areaCode;
		this.bankCode = bankCode;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("areaCode", this.areaCode);
		params.put("bankCode", this.bankCode);
		return post(branchUrl, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
    protected TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> getTypeToken() {
	    return new BranchBankRequestType(this);
    }

	@Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ArrayList<NetAASInfoObj>> callback);
}
