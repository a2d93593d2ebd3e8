/*
 * Fetches the current user's profile by posting an empty form to USER_INFO_PATH and parsing the
 * reply as a ReqResult of UserInfo via UserInfoTypeToken. handleResult does not look at the
 * response code. It parses the reply, stores any session id found in the results object through
 * HttpHelper, then passes the result to the subclass's handleSuccess. Retrying is off.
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

public abstract class UserInfoRequest extends BaseRequestCallback<UserInfo> {

	public static final String TAG = UserInfoRequest.class.getSimpleName();

    public static final String USER_INFO_PATH = App.formatString("portal/userBaseInfo/getUserInfo.html");

	public UserInfoRequest(FragmentManager fragmentManager, Activity activity) {
		super(fragmentManager, activity);
	}

	@Override
	protected TypeToken<ReqResult<UserInfo>> getTypeToken() {
		return new UserInfoTypeToken(this);
	}

    /**
     * 处理返回sessionId
     */
    @Override
    public void handleResult(ResponseInfo<String> responseInfo) {
        // getType() carries the full generic ReqResult<UserInfo>, so Gson builds a nested UserInfo
        // instead of an untyped map.
        Type type = getTypeToken().getType();
        ReqResult<UserInfo> result = GsonUtils.getGson().fromJson(responseInfo.result, type);

        // Stored for any response code and before handleSuccess runs, so handlers already see the
        // new session, when the JSON has a results object.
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
		// The map stays empty, so the POST carries no form fields of its own.
		HashMap<String, String> params = new HashMap<String, String>();

		return post(USER_INFO_PATH, params);
	}
}
