/*
 * Posts a customer name and document number, with sessionId and vaCode, to SAVE_CUST_INFO_URL. The
 * reply is read as ReqResult<NetRNAStep1Obj> through SaveCustInfoTypeToken. Unlike most requests
 * here, the constructor takes a FragmentActivity. Retries are declined.
 */
package com.welsavo.net.account2;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class SaveCustInfoRequest extends BaseRequestCallback<NetRNAStep1Obj> {

	public static final String SAVE_CUST_INFO_URL = App.formatString("/portal/identf/saveCustInfo.html");

	FragmentActivity activity;

	private String vaCode;
	private String sessionId;
	/**
	 * Protected, unlike the other values, so subclasses can read the submitted name, for example
	 * after a successful reply.
	 */
	protected String customerName;
	private String documentNo;

	/**
	 * The order is name, document number, vaCode, then sessionId, and it differs from the field
	 * order.
	 */
	public SaveCustInfoRequest(FragmentManager fm, FragmentActivity activity, String customerName,
			String documentNo, String vaCode, String sessionId) {
		super(fm, activity);
		this.vaCode = vaCode;
		this.sessionId = sessionId;
		this.customerName = customerName;
		this.documentNo = documentNo;
	}

	@Override
	public boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<NetRNAStep1Obj>> getTypeToken() {
		return new SaveCustInfoTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vaCode);
		params.put("name", customerName);
		// Sent under the keys name and documentNO, exactly as written; the server matches them by
		// these spellings.
		params.put("documentNO", documentNo);
		return post(SAVE_CUST_INFO_URL, params);
	}

}
