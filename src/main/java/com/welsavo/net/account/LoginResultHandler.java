/*
 * Concrete login request that, on a reply whose code is "0000" or "0002", stores the parsed user
 * as App.currentUser and then runs the follow-up request given at construction. Any other code
 * leaves App.currentUser untouched and runs nothing, though LoginRequest.handleResult may already
 * have stored the session id.
 */
package com.welsavo.net.account;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

public class LoginResultHandler extends LoginRequest {
    BaseRequestCallback listener;

    public LoginResultHandler(FragmentManager fragmentManager, Activity activity, String username, String password, BaseRequestCallback listener) {
        super(fragmentManager, activity, username, password);
        this.listener = listener;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager,
                                 Activity activity, ReqResult<UserInfo> result) {
        if ("0000".equals(result.code)) {
            App.currentUser = result.results;
            // The listener may be null, in which case only the user is stored.
            if ( listener != null ){
                listener.execute();
            }
        } else if ("0002".equals(result.code)) {
            App.currentUser = result.results;
            if ( listener != null ){
                listener.execute();
            }
        }
    }

}
