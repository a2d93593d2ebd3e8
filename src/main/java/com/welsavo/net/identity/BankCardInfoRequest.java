/*
 * Fetches bank-card information for a session by posting sessionId and vacode to the
 * getValBankCardInfo path, and expects a ReqResult of BankInfoObj. The class is abstract, so
 * callers must provide handleSuccess. canRetry refuses retries, and getTypeToken hands Gson the
 * generic type.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 卡信息
 * 
 */
public abstract class BankCardInfoRequest extends BaseRequestCallback<BankInfoObj> {

	FragmentActivity hostActivity;
	public static final String bankCardInfoUrl = App.buildUrl("portal/identf/getValBankCardInfo.html");
	private String sessionId;
	private String vacode;

	/**
	 * Only sessionId and vacode are stored here. The manager and activity go to the superclass
	 * constructor.
	 */
	public BankCardInfoRequest(FragmentManager fragmentManager,
			FragmentActivity activity, String sessionId, String vacode) {
		super(fragmentManager, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", this.sessionId);
		params.put("vacode", this.vacode);
		return post(bankCardInfoUrl, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<BankInfoObj>> getTypeToken() {
	    return new BankCardInfoRequestType(this);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<BankInfoObj> reqResult);
}
