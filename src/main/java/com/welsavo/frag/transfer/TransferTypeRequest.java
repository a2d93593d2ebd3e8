/*
 * Loads the transfer types that become TransferListActivity's tabs and keeps a copy of the last
 * good reply. handleResult parses each response and, when its code is "0000", stores the raw body
 * in preferences under "transfer_type". handleSuccess hands a "0000" list to the activity and
 * calls loadTabs. When the request fails, handleError reads the stored body back and builds the
 * tabs from it, so tabs can still appear after an earlier success.
 */
package com.welsavo.frag.transfer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.App;
import com.welsavo.entities.TransferType;
import com.welsavo.entities.TransferType1;
import com.welsavo.net.ReqResult;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TransferTypeRequest extends com.welsavo.net.transfer.TransferTypeRequest {
	final TransferListActivity activity;

	public TransferTypeRequest(TransferListActivity activity,
			FragmentManager mFragmentManager, Activity mContext) {
		super(mFragmentManager, mContext);
		this.activity = activity;
	}

	@Override
	protected boolean canRetry(FragmentManager mFragmentManager,
			Activity mContext) {
		// Failures are not retried; a failure goes to handleError and its cached fallback instead.
		return false;
	}

	@Override
	protected void handleSuccess(FragmentManager mFragmentManager,
			Activity mContext, ReqResult<ArrayList<TransferType>> result) {
		if ("0000".equals(result.code)) {
			activity.transferTypes = result.results;
			activity.loadTabs();
		} else {
			// Concatenating with "" shows the text "null" instead of passing null when the reply
			// has no message.
			ToastUtils.showToast(result.mes + "");
		}
	}
	
	// falls back to the transfer types cached by the last successful request
	@Override
	public void handleError(HttpException error, String msg) {
		super.handleError(error, msg);
		try {
			String jsonString = App.getPrefs().getString("transfer_type" , "");
			// An empty string means nothing has been cached yet, so no tabs are built.
			if(!"".equals(jsonString)){
				TransferType1 t1 = GsonUtils.getGson().fromJson(jsonString, TransferType1.class);
				// The catch below swallows parse failures and any exception from loadTabs, which
				// leaves the screen without tabs.
				activity.transferTypes = t1.results;
				activity.loadTabs();
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void handleResult(ResponseInfo<String> response) {
		super.handleResult(response);
		// The base request's token type parses the body as ReqResult<ArrayList<TransferType>>, the
		// same shape handleSuccess receives.
		Type type = getTypeToken().getType();
		ReqResult<ArrayList<TransferType>> result = GsonUtils.getGson().fromJson(response.result, type);
		// Only a successful response body is cached. handleError later reads it back as
		// TransferType1.
		String content = response.result.toString();
		if ("0000".equals(result.code)) {
			try {
				// A failure to write the cache is ignored; the response itself has already been
				// handled.
				SharedPreferences.Editor edit = App.getPrefs().edit();
				edit.putString("transfer_type", content);
				edit.commit();
			} catch (Exception e) {
				
			}
		}
	}
}
