/*
 * Posts a parameter map to the investment-record list endpoint and has the reply parsed as a
 * ReqResult of MoneyListVo. query posts at once and then keeps the map, and execute reposts that
 * map to the same path. The constructor clears the progress callback.
 */
package com.welsavo.net.invest;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.MoneyListVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 
 *          投资-显示投资记录列表
 * 
 */

public abstract class InvestApplyListRequest extends BaseRequestCallback<MoneyListVo> {

	public static final String TAG = InvestApplyListRequest.class.getSimpleName();

	public static final String APPLY_LIST_PATH = App
			.formatString("portal/appinvestment/appqueryApplyInvertment.html");

	private HashMap<String, String> params;

	public InvestApplyListRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<MoneyListVo>> getTypeToken() {
		return new InvestApplyListTypeToken(this);
	}

	/**
	 * Posts before storing the map, so the stored reference only matters for later execute calls.
	 */
	public void query(HashMap<String, String> params) {
		post(APPLY_LIST_PATH, params);
		this.params = params;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(APPLY_LIST_PATH, params);
	}

}
