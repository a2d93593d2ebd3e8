/*
 * Saves an auto-tender task by posting a caller-supplied parameter map and parses the reply as
 * AutoListVo. The progress callback is cleared in the constructor. setParams only stores the map,
 * so the request is sent only when execute is called. Retries are off and handleSuccess is
 * abstract.
 */
package com.welsavo.net.autotender;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.AutoListVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 保存自动投标任务
 * 
 */
public abstract class SaveAutoTenderTask extends BaseRequestCallback<AutoListVo> {

	public final static String SAVE_URL = App.formatString("/portal/projauto/projAutoTenderTask/saveAutoTenderTask.html");

	/**
	 * Null until setParams; execute posts whichever map is stored when it runs.
	 */
	private HashMap<String, String> params;

	public SaveAutoTenderTask(FragmentManager manager, Activity activity) {
		super(manager, activity);
		// The cast gives the null the ProgressCallback parameter type of setProgressCallback.
		setProgressCallback((ProgressCallback) null);
	}

	public final static String TAG = SaveAutoTenderTask.class.getSimpleName();

	@Override
	protected TypeToken<ReqResult<AutoListVo>> getTypeToken() {

		// The anonymous subclass keeps the generic ReqResult<AutoListVo> type for Gson.
		return new TypeToken<ReqResult<AutoListVo>>() {
		};
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {

		return post(SAVE_URL, params);
	}

	/**
	 * Only stores the reference; nothing is posted until execute.
	 */
	public void setParams(HashMap<String, String> params) {
		this.params = params;
	}

}
