/*
 * Fetches the setup data for the pay-password confirmation screen, expecting a ReqResult that
 * holds a PaywdVo. The POST carries no form fields, and canRetry answers false.
 */
package com.welsavo.net.paypwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class ConfirmPageInitRequest extends BaseRequestCallback<PaywdVo> {

	ReqResult<PaywdVo> result;

	private FragmentManager fragmentManager;
	private Activity activity;
	private final static String pageInitUrl = App
			.formatString("/portal/userBaseInfo/confirmPageInit.html");

	public ConfirmPageInitRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);

		this.fragmentManager = fm;
		this.activity = activity;

	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		// Supplies ReqResult<PaywdVo> through a TypeToken subclass, because a plain class literal
		// would drop the type argument.
		return new ConfirmPageInitTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		System.out.println("正在请求");
		// The map stays empty, so the POST sends no form fields.
		HashMap<String, String> params = new HashMap<String, String>();

		return post(pageInitUrl, params);

	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<PaywdVo> result) {

	}
}
