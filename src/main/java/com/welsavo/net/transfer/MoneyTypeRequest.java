/*
 * Posts a caller-supplied parameter map to the investment type query and parses the reply as a
 * ReqResult holding an ArrayList of MoneyType through MoneyTypeTypeToken. execute posts whatever
 * map setParams last stored. The constructor clears the progress callback.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.MoneyType;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class MoneyTypeRequest extends BaseRequestCallback<ArrayList<MoneyType>> {

	public static final String TAG = MoneyTypeRequest.class.getSimpleName();
	public static final String PATH = App.formatString("portal/appinvestment/queryInvestmentType.html");

	public MoneyTypeRequest(FragmentManager fragmentManager, Activity activity) {
		super(fragmentManager, activity) ;
		// Placed after super, so this null is the last progress callback set during construction.
		this.setProgressCallback((ProgressCallback)null);
	}

	@Override
	protected TypeToken<ReqResult<ArrayList<MoneyType>>> getTypeToken() {
		return new MoneyTypeTypeToken(this) ;
	}

	private HashMap<String, String> params;

	public void setParams (HashMap<String, String> params){
		post(PATH, params);
        this.params = params;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(PATH, params);
	}
}
