/*
 * Posts an empty parameter map to SEND_CODE_URL and reads the reply as ReqResult<NetRNAStep1Obj>
 * through SendMobileCodeTypeToken. No values are stored, so one instance carries nothing beyond
 * its fragment manager and activity.
 */
package com.welsavo.net.account2;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class SendMobileCodeRequest extends BaseRequestCallback<NetRNAStep1Obj> {

	public static final String SEND_CODE_URL = App.formatString("/common/common/sendMobileCode.html");

	FragmentActivity activity;

	public SendMobileCodeRequest(FragmentManager fm, Activity activity) {
		super(fm, activity);
	}

	@Override
	public boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	protected TypeToken<ReqResult<NetRNAStep1Obj>> getTypeToken() {
		return new SendMobileCodeTypeToken(this);
	}

	@Override
	public HttpHandler<String> execute() {
		// The map stays empty; unlike the other requests in this package, no sessionId or vaCode
		// is added here.
		HashMap<String, String> params = new HashMap<String, String>();
		return post(SEND_CODE_URL, params);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity, ReqResult<NetRNAStep1Obj> result);

}
