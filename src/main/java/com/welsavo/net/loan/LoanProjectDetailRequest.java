/*
 * Requests one loan project's detail by posting the session id, vacode and project info id held
 * since construction, and reads the reply as a ReqResult of CustFinaDetailMoreObj2. As in the
 * application-info request, the constructor clears the progress callback and canRetry returns
 * false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanProjectDetailRequest extends
		BaseRequestCallback<CustFinaDetailMoreObj2> {
	FragmentActivity activity;
	public static final String PROJECT_DETAIL_PATH = App
			.formatString("/portal/loan/viewDetail.html");

	private String sessionId;

	private String vacode;

	private String projInfoId;

	/**
	 * The arguments run projInfoId, then session id, then vacode; the same id-first order as
	 * LoanApplyInfoRequest, and each value is sent under its own key.
	 */
	public LoanProjectDetailRequest(FragmentManager fm,
			FragmentActivity activity, String projInfoId, String sessionId,
			String vacode) {
		super(fm, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
		this.projInfoId = projInfoId;
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<CustFinaDetailMoreObj2>> getTypeToken() {
		return new LoanProjectDetailTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vacode);
		params.put("projInfoId", projInfoId);
		return post(PROJECT_DETAIL_PATH, params);

	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
