/*
 * Posts a loan calculator query. The constructor stores six form values as strings, and execute()
 * copies them into a parameter map under the server's key names and posts it to LOAN_CALC_URL.
 * getTypeToken() returns CalculatorTypeToken so the reply is read as ReqResult<Calculator>. The
 * values are fixed at construction, so new inputs need a new request object.
 */
package com.welsavo.net.account2;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.Calculator;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class CalculatorRequest extends BaseRequestCallback<Calculator> {

	/**
	 * Resolved once, when the class loads, so every instance posts to the same address.
	 */
	public static final String LOAN_CALC_URL = App.formatString("/vistuser/calculator/calculatorLoan.html");

	String contractAmount;
	String expectRate;
	String loanDeadline;
	String beginDate;
	String calcType;
	String deadlineType;

	public CalculatorRequest(FragmentManager fm, Activity activity,
			String contractAmount, String expectRate, String loanDeadline,
			String beginDate, String calcType, String deadlineType) {
		super(fm, activity);
		this.contractAmount = contractAmount;
		this.expectRate = expectRate;
		this.loanDeadline = loanDeadline;
		this.beginDate = beginDate;
		this.calcType = calcType;
		this.deadlineType = deadlineType;
	}

	@Override
	protected TypeToken<ReqResult<Calculator>> getTypeToken() {
		return new CalculatorTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("contractAmout", contractAmount);
		params.put("expectRate", expectRate);
		params.put("loanDeadline", loanDeadline);
		params.put("beginDate", beginDate);
		// calcType goes out under the key type, not under its own field name.
		params.put("type", calcType);
		params.put("deadlineType", deadlineType);
		return post(LOAN_CALC_URL, params);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<Calculator> result) {

	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		// Declines a retry whatever fragment manager or activity is passed in.
		return false;
	}

}
