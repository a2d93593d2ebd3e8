/*
 * Posts a new transaction password and its repeat to the update-by-mobile endpoint, expecting a
 * ReqResult that holds a PaywdVo. Both values are fixed at construction. execute builds a fresh
 * map from them on each call, so calling it twice sends the same pair twice. canRetry answers
 * false.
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

public class UpdateTransPwdByMobileRequest extends BaseRequestCallback<PaywdVo> {

	ReqResult<PaywdVo> result;
		private FragmentManager fragmentManager;
		private Activity activity;
		private String newPwd;
		private String renewPwd;
	
	public final static String updateByMobileUrl = App
			.formatString("/portal/userBaseInfo/updateTransPwdByMB.html");

	public UpdateTransPwdByMobileRequest(FragmentManager fm, Activity activity,String newPwd,String
			renewPwd) {
		super(fm, activity);

		this.fragmentManager=fm;
		this.activity=activity;
		this.newPwd=newPwd;
		this.renewPwd=renewPwd;
	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new UpdateTransPwdByMobileTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	
	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Only the two password copies are sent; no code or session field is added here.
		params.put("newpwd", newPwd);
		params.put("renewpwd", renewPwd);
		return post(updateByMobileUrl, params);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<PaywdVo> result) {		
	}
}
