/*
 * Sends a parameterless call to TO_AUTH_INIT_URL through getDirect and reads the reply as
 * ReqResult<NetToAuthInitObj>. canRetry is not overridden, so the base class's behaviour applies.
 */
package com.welsavo.net.account2;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.usercenter.NetToAuthInitObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ToAuthInitRequest extends BaseRequestCallback<NetToAuthInitObj> {

	public static final String TO_AUTH_INIT_URL = App.formatString("/portal/identf/toAuthInit.html");

	FragmentActivity activity;

	public ToAuthInitRequest(FragmentManager fm, FragmentActivity activity) {
		super(fm, activity);
	}

	@Override
	protected TypeToken<ReqResult<NetToAuthInitObj>> getTypeToken() {
		return new ToAuthInitTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Uses getDirect rather than post, which the other requests here use.
		return getDirect(TO_AUTH_INIT_URL, params);
	}

}
