/*
 * Sends a login POST carrying the user name and password and turns the JSON reply into a ReqResult
 * of UserInfo. execute builds the form fields and posts them to LOGIN_PATH. When the reply
 * arrives, handleResult parses it with the type captured by LoginTypeToken, records the session id
 * from the results object, and hands the whole result to the subclass's handleSuccess whatever its
 * code. Retrying is turned off.
 */
package com.welsavo.net.account;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.HttpHelper;
import com.welsavo.net.ReqResult;
import com.welsavo.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public abstract class LoginRequest extends BaseRequestCallback<UserInfo> {

	public static final String TAG = LoginRequest.class.getSimpleName();

	/**
	 * Resolved once, when the class loads, through App.formatString.
	 */
	public static final String LOGIN_PATH = App.formatString("vistuser/login/login.html");

	protected String username;
	protected String password;

	public LoginRequest(FragmentManager fragmentManager, Activity activity, String username, String password) {
		super(fragmentManager, activity);
		this.username = username;
		this.password = password;
	}

	@Override
	protected TypeToken<ReqResult<UserInfo>> getTypeToken() {
		return new LoginTypeToken(this);
	}

    /**
     * 处理返回sessionId
     */
    @Override
    public void handleResult(ResponseInfo<String> responseInfo) {
        // A fresh token per call; getType() yields the full generic ReqResult<UserInfo> that Gson
        // needs, which a plain class literal would lose to erasure.
        Type type = getTypeToken().getType();
        ReqResult<UserInfo> result = GsonUtils.getGson().fromJson(responseInfo.result, type);

        // Set for every response code that carries a results object, before handleSuccess.
        if (result.results != null) {
            HttpHelper.setSessionId(result.results.sessionId );
        }

        handleSuccess(fragmentManager, activity, result);
    }

	@Override
	public boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("name", username);
		params.put("pwd", password);

		return post(LOGIN_PATH, params);
	}
}
