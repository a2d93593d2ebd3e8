/*
 * Base request that posts one columnId field to the CMS-by-column path and parses the reply as a
 * ReqResult holding a ProFrocastList. Subclasses set columnId before execute and handle the parsed
 * reply; retries are declined.
 */
package com.welsavo.frag.set;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProFrocastList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class CmsContentRequest extends BaseRequestCallback<ProFrocastList> {
	private static final String CMS_PATH = App.formatString("vistuser/cmsContent/queryCmsContentByColumnId.html");
	/**
	 * 栏目id, sent as columnId.
	 */
	protected String columnId;


	public CmsContentRequest(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	@Override
	protected TypeToken<ReqResult<ProFrocastList>> getTypeToken() {
		return new CmsContentTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// columnId is read at call time, so it must be set before execute; if it is still null,
		// the map holds a null value under columnId.
		params.put("columnId", columnId);
		return post(CMS_PATH, params);
	}

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ProFrocastList> result);
}
