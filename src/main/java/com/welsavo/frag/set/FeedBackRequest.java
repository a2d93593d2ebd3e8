package com.welsavo.frag.set;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * Posts the feedback text with the current session. Subclasses supply the text and handle the
 * reply.
 */
public abstract class FeedBackRequest extends BaseRequestCallback<String> {
	private static final String FEEDBACK_PATH = App.formatString("/vistuser/feedBack/feedBack.html");

	public FeedBackRequest(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new FeedBackTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		UserInfo user = App.getUserInfo();
		// With no user, only the text is posted and no session is sent.
		if(user != null){
			// HashMap accepts null, so a missing sessionId is still put.
			params.put("sessionId", user.sessionId);
			params.put("vacode", user.vacode());
		}
		params.put("content", getContent());
		return post(FEEDBACK_PATH, params);
	}

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	/**
	 * The feedback text to send.
	 */
	protected abstract String getContent();

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<String> result);
	
}
