/*
 * Push registration callback that only logs the outcome under the tag "TPush". It logs the token,
 * the error code, the message on failure, and the current user's regId.
 */
package com.welsavo;

import com.tencent.android.tpush.XGIOperateCallback;
import com.utils.LogUtil;

public class LoginPushCallback implements XGIOperateCallback {
	final Object login;

	public LoginPushCallback(final Object login) {
		this.login = login;
	}

	@Override
	public void onSuccess(final Object oToken, int oFlag) {
		// App.getUserInfo() is dereferenced inside the log call, so it must be non-null whenever
		// either callback fires.
		LogUtil.logError("TPush", "+++ register push success. token:" + oToken
				+ ", errCode:" + oFlag + "  " + App.getUserInfo().regId);

	}

	@Override
	public void onFail(final Object oToken, int oFlag, final String s) {
		LogUtil.logError("TPush", "+++ register push fail. token:" + oToken
				+ ", errCode:" + oFlag + ",msg:" + s + "  "
				+ App.getUserInfo().regId);
	}
}
