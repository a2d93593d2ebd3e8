/*
 * Requests the loan list by posting the session id and vacode given at construction, and reads the
 * reply as a ReqResult of CustFinanceObj. Unlike the apply-info, borrowing and project-detail
 * requests, it keeps the base class's progress callback. canRetry still returns false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanListRequest extends
		BaseRequestCallback<CustFinanceObj> {
	FragmentActivity activity;
	public static final String LOAN_LIST_PATH = App
			.formatString("/portal/loan/toLoanList.html");

	private String sessionId;
	private String vacode;

	public LoanListRequest(FragmentManager fm, FragmentActivity activity,
			String sessionId, String vacode) {
		super(fm, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
	}

	@Override
	protected TypeToken<ReqResult<CustFinanceObj>> getTypeToken() {
		return new LoanListTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		// The map is rebuilt from the stored fields on every execute call, so repeated calls send
		// the same two values.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vacode);
		return post(LOAN_LIST_PATH, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
