/*
 * Posts caller-supplied parameters to the auto-tender change-task-status endpoint and parses the
 * reply as AutoListVo. Parameters come in through setParams, which has to run before execute.
 * execute posts whichever map is stored at that moment. Retries are off and handleSuccess stays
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
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/*
 * <li>更改自动投标任务状态
 */
@SuppressWarnings("rawtypes")
public abstract class ChangeTaskStatus extends BaseRequestCallback<AutoListVo> {

	public final static String CHANGE_URL = App.formatString("/portal/projauto/projAutoTenderTask/changeTaskStatus.html");

	/**
	 * Null until setParams runs; execute passes this field to post as it is.
	 */
	private HashMap<String, String> params;

	public ChangeTaskStatus(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	public final static String TAG = ChangeTaskStatus.class.getSimpleName();

	@SuppressWarnings("unchecked")
	@Override
	protected TypeToken<ReqResult<AutoListVo>> getTypeToken() {

		// The anonymous subclass lets Gson see the generic type ReqResult<AutoListVo> at runtime.
		return new TypeToken<ReqResult<AutoListVo>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {
		return post(CHANGE_URL, params);
	}

	public void setParams(HashMap<String, String> params) {
		post(CHANGE_URL, params);
		this.params = params;
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}
}
