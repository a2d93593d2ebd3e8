/*
 * Requests bank-card information by posting an empty parameter map to the getValBankCardInfo
 * endpoint, and expects a ReqResult of BankInfoObj. The class is concrete with an empty
 * handleSuccess, so it can be created directly. A parsed success reply is dropped unless a
 * subclass overrides handleSuccess. Retries are refused.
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

public class BankCardInfoQuery extends BaseRequestCallback<BankInfoObj> {

	public static final String bankCardInfoUrl = App
			.buildUrl("/portal/identf/getValBankCardInfo.html");
	private FragmentManager manager;
	private Activity hostActivity;

	public BankCardInfoQuery(FragmentManager fragmentManager, Activity activity) {
		super(fragmentManager, activity);
		this.manager = fragmentManager;
		this.hostActivity = activity;
	}

	@Override
    protected TypeToken<ReqResult<BankInfoObj>> getTypeToken() {
	    return new BankCardInfoQueryType(this);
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

		// An empty map is posted rather than null, so the request carries no form fields.
		return post(bankCardInfoUrl, params);
	}

}
