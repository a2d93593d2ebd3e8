/*
 * Asks the server for a verification code for a phone number by posting the phone and a numeric
 * type to PATH. The reply is parsed as a ReqResult of String through RegisterCodeTypeToken.
 * Subclasses must decide what to do with it in handleSuccess, and retrying is off.
 */
package com.welsavo.net.account;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RegisterCodeRequest extends BaseRequestCallback<String>{

	private String phone ;
	/**
	 * Sent as its decimal text, so type 0 is posted as "0"; the constructor always overwrites this
	 * initializer.
	 */
	private int type = 0 ;
    FragmentActivity fragmentActivity;
    /*** 根据手机号获取验证码 */
    public static final String PATH = App.formatString("/app/vistuser/reg/getMobilePhoneCode.html");


	public RegisterCodeRequest(FragmentManager fragmentManager , FragmentActivity activity , String phone , int type ) {
		super(fragmentManager , activity);
		this.phone = phone ;
		this.type = type ;
	}

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new RegisterCodeTypeToken(this) ;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("type", String.valueOf(type));

		return post(PATH , params) ;
	}

    // 重点实现
	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager , Activity activity ,ReqResult<String> result);

}
