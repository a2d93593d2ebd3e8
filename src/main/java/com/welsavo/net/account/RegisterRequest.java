/*
 * Submits a registration by posting the phone, verification code, investCode, password and
 * isEhuzhu flag to PATH, along with a fixed sysType of Android. The reply parses as a ReqResult of
 * String through RegisterTypeToken, and each subclass handles it in handleSuccess. All values are
 * captured at construction and read only when execute builds the form. Retrying is turned off.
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

public abstract class RegisterRequest extends BaseRequestCallback<String>{

	private String phone ;
	private String pwd ;
	private String investCode ;
	private String code ;
	private String isEhuzhu ;
    FragmentActivity fragmentActivity;

    // 参数封装
    public static final String PATH = App.formatString("/app/vistuser/reg/regist.html");

	public RegisterRequest(FragmentManager fragmentManager , FragmentActivity activity , String phone , String pwd , String investCode , String code , String isEhuzhu) {
		super(fragmentManager , activity);
		this.phone = phone ;
		this.pwd = pwd ;
		this.investCode = investCode ;
		this.code = code ;
		this.isEhuzhu = isEhuzhu ;
	}

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new RegisterTypeToken(this) ;
	}

	@Override
	public HttpHandler<String> execute() {
		// A new map per call, so running execute twice posts the same six fields each time; a null
		// constructor argument is put into the map as a null value.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("code", code);
		params.put("investCode", investCode);
		params.put("pwd", pwd);
		params.put("isEhuzhu", isEhuzhu);
		params.put("sysType", "Android");

		return post(PATH , params) ;
	}

    // 重点实现
	@Override
	protected abstract void handleSuccess(FragmentManager fragmentManager , Activity activity ,ReqResult<String> result);

}
