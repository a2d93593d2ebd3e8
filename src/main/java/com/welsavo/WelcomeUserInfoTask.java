/*
 * Auto-login request run from the welcome screen. On a reply it sets needsLogin, and if the
 * welcome animation has already finished it starts the main screen itself. Codes "0000" and "0002"
 * store the user; other codes turn off auto-login and clear the saved password.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.LoginRequest;
import com.welsavo.util.LoginPrefs;

class WelcomeUserInfoTask extends LoginRequest {

    final Welcome welcome;

    public WelcomeUserInfoTask(Welcome welcome, FragmentManager fragmentManager, Activity activity, String username, String password) {
        super(fragmentManager, activity, username, password);
        this.welcome = welcome;
        setProgressCallback(null);
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<UserInfo> result) {
        welcome.needsLogin = true;
        // This covers a reply that arrives after GuesturePwdRunnable has set finished; a reply
        // arriving earlier leaves navigation to the runnable.
        if (welcome.finished) {
            MainActivity.start(welcome, 1);
            welcome.finish();
        }
        if ("0000".equals(result.code)) {
            App.currentUser = result.results;
        } else if ("0002".equals(result.code)) {
            App.currentUser = result.results;
        } else {
            LoginPrefs.saveAutoLogin(App.getPrefs(), false);
            LoginPrefs.clearPwd(App.getPrefs());
        }
    }
}
