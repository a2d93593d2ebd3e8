/*
 * Logs in again from MainActivity to refresh the cached user, without a progress callback. Codes
 * "0000" and "0002" both store the returned user. Any other code turns off auto-login, clears the
 * saved password and shows the server message when present.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.LoginRequest;
import com.welsavo.util.LoginPrefs;

class UserInfoTask extends LoginRequest {

    final MainActivity mainActivity;

    public UserInfoTask(MainActivity mainActivity, FragmentManager fragmentManager, Activity activity, String username, String password) {
        super(fragmentManager, activity, username, password);
        this.mainActivity = mainActivity;
        setProgressCallback(null);
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<UserInfo> res) {
        if ("0000".equals(res.code)) {
            App.currentUser = res.results;
        } else if ("0002".equals(res.code)) {
            App.currentUser = res.results;
        } else {
            LoginPrefs.saveAutoLogin(App.getPrefs(), false);
            LoginPrefs.clearPwd(App.getPrefs());
            if (res.mes != null) {
                Toast.makeText(mainActivity, res.mes, 1).show();
            }
        }
        // This runs after every branch, so the drawer is built with whatever user state the reply
        // left behind.
        mainActivity.setupDrawer();
    }
}
