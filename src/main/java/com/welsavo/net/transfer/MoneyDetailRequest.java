/*
 * Posts a caller-supplied parameter map to the income detail path and parses the reply as a
 * ReqResult of MoneyDetail via MoneyDetailTypeToken. setParams must run before execute, which
 * reads the stored map. The class is abstract, so a subclass handles the outcome.
 */
package com.welsavo.net.transfer;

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

public abstract class MoneyDetailRequest extends BaseRequestCallback<MoneyDetail> {

	public static final String TAG = MoneyDetailRequest.class.getSimpleName();
	public static final String PATH = App.formatString("portal/appinvestment/viewIncomeDetail.html");

	public MoneyDetailRequest(FragmentManager fragmentManager, Activity activity) {
		super(fragmentManager, activity);
		// Runs after super, so the null set here replaces any progress callback the base
		// constructor assigned.
		this.setProgressCallback((ProgressCallback)null);
	}

	@Override
	protected TypeToken<ReqResult<MoneyDetail>> getTypeToken() {
		return new MoneyDetailTypeToken(this);
	}
	
	private HashMap<String, String> params;

	public void setParams (HashMap<String, String> params){
        this.params = params;
	}
	
	@Override
	public HttpHandler<String> execute() {
		return post(PATH, params);
	}

}
