/*
 * Sends a repeal request for one loan application by posting the session id, vacode, application
 * id and a reason, and reads the reply as a ReqResult that holds only a String. The constructor
 * leaves the progress callback unchanged, and canRetry returns false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanRepealRequest extends BaseRequestCallback<String> {
	FragmentActivity activity;
	public static final String REPEAL_APPLY_PATH = App
			.formatString("/portal/loan/repealApply.html");

	private String sessionId;
	private String vacode;
	private String applyId;
	private String repealReason;

	/**
	 * Unlike LoanApplyInfoRequest, the session values come first here: sessionId, vacode, applyId,
	 * then repealReason.
	 */
	public LoanRepealRequest(FragmentManager fm, FragmentActivity activity,
			String sessionId, String vacode, String applyId, String repealReason) {
		super(fm, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
		this.applyId = applyId;
		this.repealReason = repealReason;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new LoanRepealTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vacode);
		params.put("applyId", applyId);
		params.put("repealReason", repealReason);
		return post(REPEAL_APPLY_PATH, params);
	}

	/**
	 * Returns false for any manager and activity, so this request never reports itself as
	 * retryable.
	 */
	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
