/*
 * Logs in with the credentials just used to register and applies the response to app state. Code
 * "0000" only sets App.currentUser; "0002" also stores the login info in the shared preferences
 * and turns on auto-login; any other code shows the server message when there is one.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.LoginRequest;
import com.welsavo.util.LoginPrefs;
import com.welsavo.util.ToastUtils;

class AutoLoginCallback extends LoginRequest {

    final RegisterFragment fragment;

    public AutoLoginCallback(RegisterFragment frag,FragmentManager fm, Activity activity, String userName, String pwd) {
		super(fm, activity, userName, pwd);
		this.fragment = frag;

	}

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<UserInfo> res) {
        if ("0000".equals(res.code)) {
            App.currentUser = res.results;
        } else if ("0002".equals(res.code)) {
            App.currentUser = res.results;
            // username and password are inherited from LoginRequest, not declared in this class.
            LoginPrefs.saveLoginInfo(fragment.getActivity(), App.getPrefs(),username,
                    password, "1", null, true);
            LoginPrefs.saveAutoLogin(App.getPrefs(), true);
        } else {
            if (res.mes != null) {
                ToastUtils.showToast(res.mes);
                //尝试登录失败
            }
        }

    }
}
