/*
 * Requests one loan application's details by posting the session id, vacode and application id
 * held since construction, and reads the reply as a ReqResult of CustFinaDetailMoreObj1. The
 * constructor clears the progress callback, and canRetry answers false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanApplyInfoRequest extends
		BaseRequestCallback<CustFinaDetailMoreObj1> {
	FragmentActivity activity;
	public static final String APPLY_INFO_PATH = App
			.formatString("/portal/loan/viewApplyInfo.html");

	private String sessionId;
	private String vacode;
	private String applyId;

	/**
	 * The argument order is applyId, then session id, then vacode; the three strings are stored as
	 * given and sent unchanged.
	 */
	public LoanApplyInfoRequest(FragmentManager fm, FragmentActivity activity,
			String applyId, String sessionID, String vacode) {
		super(fm, activity);
		this.sessionId = sessionID;
		this.vacode = vacode;
		this.applyId = applyId;
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<CustFinaDetailMoreObj1>> getTypeToken() {
		return new LoanApplyInfoTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		// A fresh map is built on each call, so repeated execute calls send identical parameters
		// taken from the stored fields.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vacode);
		params.put("applyId", applyId);
		return post(APPLY_INFO_PATH, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
