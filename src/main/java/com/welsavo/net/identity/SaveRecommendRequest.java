/*
 * Saves referral details by posting sessionId, vacode, inviteCode, refereeUser, refereePhone and
 * type to the saveRecommendInfo endpoint, and expects a ReqResult of String. Callers subclass it
 * to handle success and then call execute. Retries are refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 保存推荐
 * 
 */
public abstract class SaveRecommendRequest extends BaseRequestCallback<String> {
	public static final String saveRecommendUrl = App.buildUrl("/portal/identf/saveRecommendInfo.html");;
	private String sessionId;
	private String vacode;
	private String inviteCode;
	private String refereeUser;
	private String refereePhone;
	private String type;

	/**
	 * The six Strings arrive with the session pair last, while execute puts that pair first. A
	 * misordered call still compiles.
	 */
	public SaveRecommendRequest(FragmentManager fragmentManager,
			FragmentActivity activity, String inviteCode, String refereeUser,
			String refereePhone, String type, String sessionId, String vacode) {
		super(fragmentManager, activity);
		this.sessionId = sessionId;
		this.vacode = vacode;
		this.inviteCode = inviteCode;
		this.refereeUser = refereeUser;
		this.refereePhone = refereePhone;
		this.type = type;
	}

	@Override
    protected TypeToken<ReqResult<String>> getTypeToken() {
	    return new SaveRecommendRequestType(this);
    }

	@Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<String> callback);

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		// Every field is put whether or not it has a value, so a null argument becomes a null
		// entry in the map rather than an omitted key.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionId", this.sessionId);
		params.put("vacode", this.vacode);
		params.put("inviteCode", this.inviteCode);
		params.put("refereeUser", this.refereeUser);
		params.put("refereePhone", this.refereePhone);
		params.put("type", this.type);

		return post(saveRecommendUrl, params);
	}

}
