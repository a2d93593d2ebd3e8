/*
 * Asks for a code to be sent to a new phone number by posting newPhone to the sendToNewPhone
 * endpoint, and expects a ReqResult of BindingPhone. The class is concrete with an empty
 * handleSuccess, so a parsed success reply is ignored unless a subclass overrides it. Retries are
 * refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class SendNewPhoneRequest extends BaseRequestCallback<BindingPhone> {

	FragmentManager manager;
	Activity hostActivity;
	public static final String phoneUrl = App
			.buildUrl("/portal/identf/sendToNewPhone.html");
	private String newPhone;

	/**
	 * Keeps the manager and activity in package-visible fields as well as passing them to the
	 * superclass. newPhone is stored for execute.
	 */
	public SendNewPhoneRequest(FragmentManager fragmentManager, Activity activity,
			String newPhone) {
		super(fragmentManager, activity);
		this.manager = fragmentManager;
		this.hostActivity = activity;
		this.newPhone = newPhone;
	}

	@Override
    protected TypeToken<ReqResult<BindingPhone>> getTypeToken() {
	    return new SendNewPhoneRequestType(this);
    }

	@Override
	protected void handleSuccess(FragmentManager fragmentManager,
			Activity activity, ReqResult<BindingPhone> callback) {
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("newPhone", this.newPhone);
		return post(phoneUrl, params);

	}

}
