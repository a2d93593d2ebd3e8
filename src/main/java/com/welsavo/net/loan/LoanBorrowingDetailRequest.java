/*
 * Posts one page of borrowing records for a given status, sends the session id and vacode, and
 * reads the reply as a ReqResult of CustFinaDetailObj2. It shares its endpoint with
 * LoanBorrowingListRequest but passes the caller's status and the session values. The constructor
 * clears the progress callback, and canRetry returns false.
 */
package com.welsavo.net.loan;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailObj2;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class LoanBorrowingDetailRequest extends
		BaseRequestCallback<CustFinaDetailObj2> {
	public static final String BORROWING_PATH = App
			.formatString("/portal/loan/borrowingNew.html");
	FragmentActivity activity;
	private String page;

	private String pageSize;
	
	private String status;
	
	private String vacode;
	
	private String sessionId;

	/**
	 * pageSize comes before page, so a call with "10" then "2" asks for page 2 with a page size of
	 * 10.
	 */
	public LoanBorrowingDetailRequest(FragmentManager fm,
			FragmentActivity activity, String pageSize, String page, String status,String sessionId,String vacode) {
		super(fm, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
		this.page = page;
		this.pageSize = pageSize;
		this.status = status;
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<CustFinaDetailObj2>> getTypeToken() {
		return new LoanBorrowingDetailTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vacode);
		params.put("page", page);
		// The server key is the lowercase "pagesize", although the field is named pageSize.
		params.put("pagesize", pageSize);
		params.put("status", status);
		return post(BORROWING_PATH, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
