/*
 * Abstract base for the first withdraw step: it posts an empty parameter map to the step-one path
 * and has results parsed as ReqResult<VoStep1>. Result handling is left to subclasses.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class WithdrawStep1Request extends BaseRequestCallback<VoStep1> {

	/**
	 * Built once, when the class is initialized.
	 */
	private static final String STEP1_URL = App.formatString("portal/extract/toExtractOne.html");

	public WithdrawStep1Request(FragmentManager fm, Activity activity) {
		super(fm, activity);
	}

	@Override
	protected TypeToken<ReqResult<VoStep1>> getTypeToken() {
		return new Step1TypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		return postDefault(STEP1_URL, params);
	}

}
