/*
 * Abstract base for the second withdraw step. The constructor stores amount, bank code, bank name
 * and card, and execute posts them to the step-two path with results parsed as ReqResult<VoStep2>.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class WithdrawStep2Request extends BaseRequestCallback<VoStep2> {

	private static final String STEP2_URL = App.formatString("portal/extract/toExtractTwo.html");
	protected String money;
	protected String bankCode;
	protected String bankName;
	protected String bankCard;

	public WithdrawStep2Request(FragmentManager fm, Activity activity, String money, String bankCode, String bankName, String bankCard) {
		super(fm, activity);
		this.money = money;
		this.bankCode = bankCode;
		this.bankName = bankName;
		this.bankCard = bankCard;
	}

	@Override
	protected TypeToken<ReqResult<VoStep2>> getTypeToken() {
		return new Step2TypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Values go in unchanged under the server's keys, so the amount keeps whatever text the
		// caller gave, such as the form's typed input.
		params.put("withdrawalMoney", money);
		params.put("bankCode", bankCode);
		params.put("bankName", bankName);
		params.put("bankCard", bankCard);
		return postDefault(STEP2_URL, params);
	}

}
