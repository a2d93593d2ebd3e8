/*
 * Posts the final step of a transaction-password change: the old password, the new one typed
 * twice, and a code. The values are fixed at construction and sent by execute, and canRetry
 * answers false. The class is abstract and does not override handleSuccess, so a concrete subclass
 * is needed to use it.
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

public abstract class FinalTransPwdUpdateRequest extends
		BaseRequestCallback<PaywdVo> {

	private static final String finalUpdateUrl = App
			.formatString("/portal/userBaseInfo/finalTransPwdUpdate.html");
	private FragmentManager fragmentManager;
	private Activity activity;
	private String oldPwd;
	private String newPwd;
	private String renewPwd;
	private String code;

	public FinalTransPwdUpdateRequest(FragmentManager fm, Activity activity,
			String oldPwd, String newPwd, String renewPwd, String code) {
		super(fm, activity);
		this.fragmentManager = fm;
		this.activity = activity;
		this.oldPwd = oldPwd;
		this.newPwd = newPwd;
		this.renewPwd = renewPwd;
		this.code = code;
	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new FinalTransPwdUpdateTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Field names are lower-case (oldpwd, newpwd, renewpwd). The two copies of the new
		// password are sent as given, with no comparison made here.
		params.put("oldpwd", oldPwd);
		params.put("newpwd", newPwd);
		params.put("renewpwd", renewPwd);
		params.put("code", code);

		return post(finalUpdateUrl, params);
	}
}
