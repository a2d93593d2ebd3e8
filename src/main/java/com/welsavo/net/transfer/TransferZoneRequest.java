/*
 * Posts a paged list query to LIST_URL with a fixed page size and repay type. The reply is read as
 * ReqResult<TransferZone>. Only the page number varies between instances, and subclasses supply
 * handleSuccess.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferZone;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TransferZoneRequest extends BaseRequestCallback<TransferZone> {

	public static final String LIST_URL = App
			.formatString("/vistuser/projTenderInfo/listProjTender.html");

	/**
	 * Fixed at fifteen rows per page; no constructor argument changes it.
	 */
	private String pageSize = "15";
	private String page;
	/**
	 * Always sent as repayTypeStr with the value 1.
	 */
	private String repayType = "1";

	public TransferZoneRequest(FragmentManager fm, Activity activity,
			int page) {
		super(fm, activity);
		// Turned into text for the map, for example page 3 becomes "3".
		this.page = "" + page;
	}

	@Override
	protected TypeToken<ReqResult<TransferZone>> getTypeToken() {
		return new TransferZoneTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagesize", pageSize);
		params.put("page", page);
		params.put("repayTypeStr", repayType);
		return post(LIST_URL, params);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
