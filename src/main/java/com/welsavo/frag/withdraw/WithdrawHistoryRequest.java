/*
 * Fetches withdrawal history, parsed as WithdrawHistoryVo, from a fixed endpoint; the constructor
 * clears the progress callback. loadHistory posts the given parameters and keeps them, so a later
 * execute() posts the same query again.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.WithdrawHistoryVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class WithdrawHistoryRequest extends BaseRequestCallback<WithdrawHistoryVo> {
	public static final String TAG = WithdrawHistoryRequest.class.getSimpleName();
	public static final String historyPath = App.buildUrl("portal/fundmanage/queryExtractDetail.html");
	
	private HashMap<String, String> params;
	
	public WithdrawHistoryRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
		
		setProgressCallback((ProgressCallback)null);
	}

	@Override
	protected TypeToken<ReqResult<WithdrawHistoryVo>> getTypeToken() {
		return new WithdrawHistoryTypeToken(this);
	}
	
	public void loadHistory(HashMap<String, String> params) {
		post(historyPath, params);
		// Stored after the post, so execute() repeats the last query that loadHistory sent.
		this.params = params;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(historyPath, params);
	}
}
