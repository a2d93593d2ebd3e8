/*
 * Asks the common endpoint to send a mobile verification code for the logged-in user, expecting a
 * ReqResult with a PaywdVo. It reads the session from App when execute runs, not at construction,
 * so it uses whichever user is current at send time. The class is abstract and leaves
 * handleSuccess to a subclass.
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

public abstract class SendCommonMobileCodeRequest extends
		BaseRequestCallback<PaywdVo> {

	private FragmentManager fragmentManager;
	private Activity activity;

	public final static String sendCommonCodeUrl = App
			.formatString("common/common/sendMobileCode.html");

	private String extra;

	ReqResult<PaywdVo> result;

	public SendCommonMobileCodeRequest(FragmentManager fm, Activity activity,
			String extra) {
		// 将对象放入基类中
		super(fm, activity);
		this.fragmentManager = fm;
		this.activity = activity;
		this.extra = extra;

	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new SendCommonMobileCodeTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		// Stays null unless the user check below passes. When there is no user, session id or
		// vacode, execute returns null and sends nothing.
		HttpHandler<String> handler = null;
		UserInfo userInfo = App.getUserInfo();
		
		HashMap<String, String> params = new HashMap<String, String>();
		if (userInfo != null && userInfo.sessionId != null
				&& userInfo.vacode() != null) {
			params.put("sessionId", userInfo.sessionId);
			params.put("vacode", userInfo.vacode());
			// The server field userId takes the user's custId value.
			params.put("userId", userInfo.custId);
			handler = post(sendCommonCodeUrl, params);
		} 
		return handler;
	}

}
