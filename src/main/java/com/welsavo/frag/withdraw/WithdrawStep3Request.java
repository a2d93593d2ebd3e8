/*
 * Abstract base for the third withdraw step: it posts amount, transaction password and phone code
 * to the step-three path and has results parsed as ReqResult<VoStep3>.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class WithdrawStep3Request extends BaseRequestCallback<VoStep3> {

	private static final String STEP3_URL = App.formatString("portal/extract/toExtractThree.html");
	protected String transPassword;
	protected String phoneCode;
	protected String money;

	/**
	 * Parameter order is amount, then password, then phone code.
	 */
	public WithdrawStep3Request(FragmentManager fm, Activity activity, String money, String transPassword, String phoneCode) {
		super(fm, activity);
		this.money = money;
		this.transPassword = transPassword;
		this.phoneCode = phoneCode;
	}

	@Override
	protected TypeToken<ReqResult<VoStep3>> getTypeToken() {
		return new Step3TypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// String.valueOf turns a null amount into the text "null"; the password and phone code go
		// in as they are.
		params.put("withdrawalMoney", String.valueOf(money));
		params.put("transPwd", transPassword);
		params.put("phoneCode", phoneCode);
		return postDefault(STEP3_URL, params);
	}

}
