/*
 * Asks the identf endpoint to send a mobile verification code for the logged-in user, expecting a
 * ReqResult with a PaywdVo. The session is read from App when execute runs, so the request follows
 * whichever user is current at send time. The class is abstract, so a subclass must supply
 * handleSuccess.
 */
package com.welsavo.net.paypwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.PaywdVo;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class SendIdentfMobileCodeRequest extends
		BaseRequestCallback<PaywdVo> {

	private FragmentManager fragmentManager;
	private Activity activity;

	public final static String sendIdentfCodeUrl = App
			.formatString("/portal/identf/sendMobileCode.html");

	private String extra;

	ReqResult<PaywdVo> result;

	public SendIdentfMobileCodeRequest(FragmentManager fm, Activity activity,
			String extra) {
		// 将对象放入基类中
		super(fm, activity);
		this.fragmentManager = fm;
		this.activity = activity;
		this.extra = extra;

	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new SendIdentfMobileCodeTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		// Remains null when there is no user, session id or vacode, so callers must handle a null
		// handler, which means nothing was sent.
		HttpHandler<String> handler = null;
		UserInfo userInfo = App.getUserInfo();

		HashMap<String, String> params = new HashMap<String, String>();
		if (userInfo != null && userInfo.sessionId != null
				&& userInfo.vacode() != null) {
			params.put("sessionId", userInfo.sessionId);
			params.put("vacode", userInfo.vacode());
			// userId is filled from the user's custId field.
			params.put("userId", userInfo.custId);
			handler = post(sendIdentfCodeUrl, params);
		}
		return handler;
	}

}
