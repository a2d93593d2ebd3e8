/*
 * Loads the province list. execute sends an empty parameter map through getWithTimeout with
 * 3,600,000 (60 * 60 * 1000) as its third argument. The reply is typed as a ReqResult holding an
 * ArrayList of NetAASInfoObj. Callers subclass it to provide handleSuccess, and retries are
 * refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 省
 * 
 */
public abstract class ProvinceListRequest extends BaseRequestCallback<ArrayList<NetAASInfoObj>> {

	public static final String provinceUrl = App
			.buildUrl("/portal/userBaseInfo/sisterProviceInfo.html");

	public ProvinceListRequest(FragmentManager fragmentManager,
			FragmentActivity activity) {
		super(fragmentManager, activity);
	}

	@Override
	protected TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> getTypeToken() {
	    return new ProvinceListRequestType(this);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<ArrayList<NetAASInfoObj>> callback);

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// An empty map is passed rather than null, so the request carries no query fields.
		return getWithTimeout(provinceUrl, params, 60 * 60 * 1000);
	}

}
