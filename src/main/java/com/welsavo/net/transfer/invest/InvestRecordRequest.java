/*
 * Posts a paged investment record query for one orderTenderId, with sessionId and vaCode, to
 * RECORDS_URL. The reply is read as ReqResult<TransferInvestRecordObj> through
 * InvestRecordTypeToken. The constructor clears the progress callback, retries are declined, and
 * subclasses implement handleSuccess.
 */
package com.welsavo.net.transfer.invest;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class InvestRecordRequest extends BaseRequestCallback<TransferInvestRecordObj> {

	public static final String RECORDS_URL = App.formatString("/vistuser/orderTender/orderTenderInvestList.html");

	private String sessionId;
	private String vaCode;
	private String page;
	private String pageSize;
	private String orderTenderId;

	/**
	 * Page and page size arrive as strings and are passed on unchanged. The order is page,
	 * pageSize, sessionId, vaCode, then orderTenderId.
	 */
	public InvestRecordRequest(FragmentManager fm, FragmentActivity activity, String page, String pageSize,
			String sessionId, String vaCode, String orderTenderId) {
		super(fm, activity);
		this.sessionId = sessionId;
		this.vaCode = vaCode;
		this.page = page;
		this.pageSize = pageSize;
		this.orderTenderId = orderTenderId;
		// The cast selects the ProgressCallback overload for null, replacing any callback the base
		// constructor set.
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<TransferInvestRecordObj>> getTypeToken() {
		return new InvestRecordTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", sessionId);
		params.put("vacode", vaCode);
		params.put("page", page);
		// The key is pagesize, in lower case.
		params.put("pagesize", pageSize);
		params.put("orderTenderId", orderTenderId);
		return post(RECORDS_URL, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	/**
	 * Abstract, so each caller defines how loaded records are used.
	 */
	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<TransferInvestRecordObj> result);
}
