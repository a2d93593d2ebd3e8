/*
 * Posts a bank code and a branch name to the server's bank-code check endpoint and leaves handling
 * of the reply to subclasses. The constructor stores both values, and execute() sends them as the
 * request parameters ubankCode and ubankSubName. getTypeToken() tells the base callback to parse
 * the reply as a ReqResult wrapping a String.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 调用服务器的toBankCodePass接口，校验银行编码和支行名称
 */
public abstract class BankCodePassRequest extends BaseRequestCallback<String> {
	/**
	 * Built once when the class is initialised, so every instance posts to the same URL.
	 */
	private static final String bankCodePassPath = App.buildUrl("portal/extract/toBankCodePass.html");
	
	protected String bankCode = null;
	protected String bankSubName = null;
	
	public BankCodePassRequest(FragmentManager fm, Activity activity, String bankCode, String bankSubName) {
		super(fm, activity);
		this.bankCode = bankCode;
		this.bankSubName = bankSubName;
	}
	
	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new BankCodePassTypeToken(this);
	}
	
	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ubankCode", bankCode);
		params.put("ubankSubName", bankSubName);
		
		return post(bankCodePassPath, params);
	}
}
