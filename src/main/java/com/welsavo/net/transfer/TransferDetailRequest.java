/*
 * Fetches one entry by posting its id to DETAIL_URL and reads the reply as
 * ReqResult<TransferDetail>. The constructor clears the progress callback, and retries are
 * declined. handleSuccess does nothing here, so callers act on the result through a subclass
 * override.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferDetail;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class TransferDetailRequest extends BaseRequestCallback<TransferDetail> {

	public static final String DETAIL_URL = App
			.formatString("/vistuser/projTenderInfo/listProjTenderDetail.html");

	private String transferId;

	public TransferDetailRequest(FragmentManager fm, Activity activity,
			String transferId) {
		super(fm, activity);
		this.transferId = transferId;
		// The cast selects the ProgressCallback overload for null; this replaces any callback the
		// base constructor set.
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<TransferDetail>> getTypeToken() {
		return new TransferDetailTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// transferId is sent under the key id.
		params.put("id", transferId);
		return post(DETAIL_URL, params);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<TransferDetail> result) {

	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
