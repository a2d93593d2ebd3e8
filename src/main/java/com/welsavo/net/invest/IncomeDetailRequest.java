/*
 * Posts a parameter map to the investment income-detail endpoint and has Gson read the reply as a
 * ReqResult of MoneyDetail. query sends the request and keeps its map, so a later execute call
 * posts the same map again. The constructor clears the progress callback.
 */
package com.welsavo.net.invest;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.MoneyDetail;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 
 *          投资--收益明细
 * 
 */

public abstract class IncomeDetailRequest extends BaseRequestCallback<MoneyDetail> {
	public static final String TAG = IncomeDetailRequest.class.getSimpleName();

	public static final String INCOME_DETAIL_PATH = App
			.formatString("portal/appinvestment/viewIncomeDetail.html");

	/**
	 * Map from the latest query call; it stays null until query runs, and execute passes that null
	 * to post.
	 */
	private HashMap<String, String> params;

	public IncomeDetailRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<MoneyDetail>> getTypeToken() {
		return new IncomeDetailTypeToken(this);
	}

	public void query(HashMap<String, String> params) {
		post(INCOME_DETAIL_PATH, params);
		this.params = params;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(INCOME_DETAIL_PATH, params);
	}

}
