/*
 * Base request for the about-us address: it posts to a fixed path with no parameters, parses the
 * reply as a ReqResult holding a string, and leaves handling the reply to subclasses such as
 * AboutUsOpener.
 */
package com.welsavo.frag.set;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class AboutUsRequest extends BaseRequestCallback<String> {
	private static final String ABOUT_US_PATH = App.formatString("vistuser/home/aboutUs.html");


	public AboutUsRequest(FragmentManager manager, Activity activity) {
		super(manager, activity);
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		return new AboutUsTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		return post(ABOUT_US_PATH, (HashMap) null);
	}

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		// Declines a retry whatever fragment manager or activity is passed.
		return false;
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<String> result);
	
}
