/*
 * Request callback that does nothing with the network: execute() calls no post and returns null,
 * and handleSuccess ignores the reply. Only getTypeToken() has content, declaring
 * ReqResult<String> as the reply type.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

public class EmptyStringRequest extends BaseRequestCallback<String> {

	public EmptyStringRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new EmptyStringTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		return null;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> result) {
		
	}
}
