/*
 * Posts the caller-supplied parameter map to the registration setup path and parses the reply as a
 * ReqResult of RegisterInit via RegisterInitTypeToken. Callers set the map with setParams before
 * calling execute, and execute reads whatever map is stored at that moment. Retrying is off.
 */
package com.welsavo.net.account;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RegisterInit;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RegisterInitRequest extends BaseRequestCallback<RegisterInit>{

	public static final String TAG = RegisterInitRequest.class.getSimpleName() ;

    /**  注册初始化页面参数封装 */
	public static final String PATH = App.formatString("/app/vistuser/reg/toRegist.html");

	/**
	 * Null until setParams runs; the map is stored as given, not copied here, so changes the
	 * caller makes before execute are what gets posted.
	 */
	private HashMap<String,String> params ;
	public RegisterInitRequest(FragmentManager fragmentManager , Activity activity) {
		super(fragmentManager , activity);
	}

	@Override
	protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<RegisterInit> result) {

	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<RegisterInit>> getTypeToken() {
		return new RegisterInitTypeToken(this) ;
	}

	public void setParams(HashMap<String,String> params){
		this.params = params ;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(PATH , params);
	}
}
