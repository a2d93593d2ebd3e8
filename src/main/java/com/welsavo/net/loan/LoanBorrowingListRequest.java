/*
 * Posts a page of borrowing records to the same endpoint as LoanBorrowingDetailRequest, without a
 * session id or vacode, and reads the reply as a ReqResult of CustFinaDetailObj1. The constructor
 * clears the progress callback, and canRetry returns false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanBorrowingListRequest extends
		BaseRequestCallback<CustFinaDetailObj1> {
	public static final String BORROWING_PATH = App
			.formatString("/portal/loan/borrowingNew.html");
	FragmentActivity activity;
	/**
	 * Fixed at "-1" and never reassigned, so every request sends status -1.
	 */
	private String status = "-1";

	private String page;

	private String pageSize;

	/**
	 * pageSize precedes page in the argument list, as in the detail request; both are sent as
	 * given.
	 */
	public LoanBorrowingListRequest(FragmentManager fm,
			FragmentActivity activity, String pageSize, String page) {
		super(fm, activity);
		this.page = page;
		this.pageSize = pageSize;
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<CustFinaDetailObj1>> getTypeToken() {
		return new LoanBorrowingListTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("pagesize", pageSize);
		params.put("status", status);
		return post(BORROWING_PATH, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
