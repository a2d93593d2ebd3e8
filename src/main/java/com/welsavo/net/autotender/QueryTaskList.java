/*
 * Queries the auto-tender task queue by posting caller-supplied parameters and parses the reply as
 * AutoListVo. The map must arrive through setParams before execute, which posts whatever map is
 * stored. Retries are turned off, and handling of the result is left abstract.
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
 * <li>查询自动投标任务队列
 */
@SuppressWarnings("rawtypes")
public abstract class QueryTaskList extends BaseRequestCallback<AutoListVo> {

	public final static String QUERY_URL = App.formatString("/portal/projauto/projAutoTenderTask/queryTaskList.html");

	/**
	 * Null until setParams runs; execute forwards it directly to post.
	 */
	private HashMap<String, String> params;

	public QueryTaskList(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	public final static String TAG = QueryTaskList.class.getSimpleName();

	@SuppressWarnings("unchecked")
	@Override
	protected TypeToken<ReqResult<AutoListVo>> getTypeToken() {

		// The anonymous TypeToken subclass records ReqResult<AutoListVo> for Gson parsing.
		return new TypeToken<ReqResult<AutoListVo>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {
		return post(QUERY_URL, params);
	}

	public void setParams(HashMap<String, String> params) {
		post(QUERY_URL, params);
		this.params = params;
	}

	@Override
	protected boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

}
