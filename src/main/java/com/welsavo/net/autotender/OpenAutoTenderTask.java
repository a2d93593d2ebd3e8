/*
 * Posts caller-supplied parameters to the auto-tender open-task endpoint and parses the reply as
 * AutoInitOpen, unlike the sibling task requests, which use AutoListVo. setParams has to supply
 * the map before execute posts it. Retries are off and handleSuccess is abstract.
 */
package com.welsavo.net.autotender;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.AutoInitOpen;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/** 开启自动投标任务 */
public abstract class OpenAutoTenderTask extends BaseRequestCallback<AutoInitOpen> {

	public final static String OPEN_URL = App.formatString("/portal/projauto/projAutoTenderTask/openAutoTenderTask.html");

	/**
	 * Holds the map from setParams; before that call it is null and execute posts with null.
	 */
	private HashMap<String, String> params;

	public OpenAutoTenderTask(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	public final static String TAG = OpenAutoTenderTask.class.getSimpleName();

	@Override
	protected TypeToken<ReqResult<AutoInitOpen>> getTypeToken() {

		// The anonymous subclass keeps the ReqResult<AutoInitOpen> type for Gson at runtime.
		return new TypeToken<ReqResult<AutoInitOpen>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {

		return post(OPEN_URL, params);
	}

	public void setParams(HashMap<String, String> params) {
		post(OPEN_URL, params);
		this.params = params;
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

}
