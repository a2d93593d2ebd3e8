/*
 * Posts a caller-supplied map to the same save-task endpoint used for saving auto-tender tasks and
 * parses the reply as AutoListVo. handleSuccess is implemented empty here, so a successful reply
 * produces no action. The map comes through setParams and is posted by execute. Retries are off.
 */
package com.welsavo.net.autotender;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.AutoListVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/** 保存自动投标任务，不处理返回结果 */
public abstract class SaveAutoTenderTaskSilent extends BaseRequestCallback<AutoListVo> {

	public final static String SAVE_URL = App.formatString("/portal/projauto/projAutoTenderTask/saveAutoTenderTask.html");

	/**
	 * Null until setParams runs; execute passes it to post unchanged.
	 */
	private HashMap<String, String> params;

	public SaveAutoTenderTaskSilent(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	public final static String TAG = SaveAutoTenderTaskSilent.class.getSimpleName();

	@Override
	protected TypeToken<ReqResult<AutoListVo>> getTypeToken() {

		// The anonymous TypeToken subclass keeps ReqResult<AutoListVo> for Gson at runtime.
		return new TypeToken<ReqResult<AutoListVo>>() {
		};
	}

	@Override
	protected void handleSuccess(FragmentManager manager, Activity activity,
			ReqResult<AutoListVo> result) {
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {

		return post(SAVE_URL, params);
	}

	public void setParams(HashMap<String, String> params) {
		post(SAVE_URL, params);
		this.params = params;
	}

}
