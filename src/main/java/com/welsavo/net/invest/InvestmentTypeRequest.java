/*
 * Fetches the investment types by posting a parameter map and reading the reply as a ReqResult
 * that holds an ArrayList of MoneyType. query posts and keeps its map for execute to send again.
 */
package com.welsavo.net.invest;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.MoneyType;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 *          获取投资方式
 * 
 */
public abstract class InvestmentTypeRequest extends BaseRequestCallback<ArrayList<MoneyType>> {

	public static final String TAG = InvestmentTypeRequest.class.getSimpleName();

	public static final String INVESTMENT_TYPE_PATH = App
			.formatString("portal/appinvestment/queryInvestmentType.html");

	private HashMap<String, String> params;

	/**
	 * Unlike the other two investment requests, this constructor leaves the progress callback as
	 * the base constructor sets it.
	 */
	public InvestmentTypeRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
	}

	@Override
	protected TypeToken<ReqResult<ArrayList<MoneyType>>> getTypeToken() {
		return new InvestmentTypeTypeToken(this);
	}

	public void query(HashMap<String, String> params) {
		post(INVESTMENT_TYPE_PATH, params);
		this.params = params;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(INVESTMENT_TYPE_PATH, params);
	}
}
