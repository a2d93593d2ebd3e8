/*
 * Handles the login reply for LoginFragment. On code 0000 or 0002 it saves the login info, keeping
 * the password only when remember-password is checked. It also saves the auto-login choice, sets
 * App.currentUser, registers for push with the user's regId and sets result 19 on the activity. It
 * may then start MainActivity, finishes the activity and sets App.needRefresh. Any other code sets
 * result 0 and toasts the message. The login button is re-enabled both when handling starts and
 * when the request finishes.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.LoginRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.welsavo.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;

class LoginRequestTask extends LoginRequest {

    final LoginFragment fragment;

    public LoginRequestTask(LoginFragment fragment, FragmentManager fragmentManager, Activity context, String mobileNo, String loginPwd) {
        super(fragmentManager, context, mobileNo, loginPwd);
        this.fragment = fragment;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        fragment.loginButton.setEnabled(true);
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity context, ReqResult<UserInfo> result) {
        // Re-enabled before the activity check, so the button is back on even when the rest of the
        // handling is skipped.
        fragment.loginButton.setEnabled(true);
        Activity ac = fragment.getActivity();
        // Every step below uses the activity, so a detached fragment or a finishing activity ends
        // handling here.
        if (ac == null || ac.isFinishing()) return;
        if ("0000".equals(result.code)) {
            String name = result.results.custName;
            // With remember-password off, an empty string is saved in place of the password;
            // username and password are inherited from LoginRequest.
            if (fragment.rememberPasswordCheckBox.isChecked()) {
                LoginPrefs.saveLoginInfo(fragment.getActivity(), App.getPrefs(), username, password, "1", name, true);
                LoginPrefs.saveStorePwd(App.getPrefs(), true);
            } else {
                LoginPrefs.saveLoginInfo(fragment.getActivity(), App.getPrefs(), username, "", "1", name, true);
                LoginPrefs.saveStorePwd(App.getPrefs(), false);
            }
            if (fragment.autoLoginCheckBox.isChecked()) {
                LoginPrefs.saveAutoLogin(App.getPrefs(), true);
            } else {
                LoginPrefs.saveAutoLogin(App.getPrefs(), false);
            }

            // Set before the push registration below, which reads regId through App.getUserInfo.
            App.currentUser = result.results;

            XGPushManager.registerPush(fragment.getActivity(), App.getUserInfo().regId, fragment.pushCallback);
            
            fragment.getActivity().setResult(19);
            
            // selectedIndex 1 starts MainActivity with argument 5 and resets the index to -1, so
            // this happens once per selection.
            if (fragment.selectedIndex == 1) {
                MainActivity.start(fragment.getActivity(), 5);
                fragment.selectedIndex = -1;
            }
            
            ActivityUtils.finishActivityForward(fragment.getActivity());
            App.needRefresh = true;

        } else if ("0002".equals(result.code)) {//返回0002时没有custName，所以不填
            // Apart from saving null as the name, this branch repeats the 0000 steps.
            if (fragment.rememberPasswordCheckBox.isChecked()) {
                LoginPrefs.saveLoginInfo(fragment.getActivity(), App.getPrefs(), username, password, "1", null, true);
                LoginPrefs.saveStorePwd(App.getPrefs(), true);
            } else {
                LoginPrefs.saveStorePwd(App.getPrefs(), false);
                LoginPrefs.saveLoginInfo(fragment.getActivity(), App.getPrefs(), username, "", "1", null, true);
            }
            if (fragment.autoLoginCheckBox.isChecked()) {
                LoginPrefs.saveAutoLogin(App.getPrefs(), true);
            } else {
                LoginPrefs.saveAutoLogin(App.getPrefs(), false);
            }

            App.currentUser = result.results;

            XGPushManager.registerPush(fragment.getActivity(), App.getUserInfo().regId, fragment.pushCallback);
            
            fragment.getActivity().setResult(19);
            
            if (fragment.selectedIndex == 1) {
                MainActivity.start(fragment.getActivity(), 5);
                fragment.selectedIndex = -1;
            }
            ActivityUtils.finishActivityForward(fragment.getActivity());
            App.needRefresh = true;
            
        } else {//登录失败
            // Result 0 is set on the activity; a null message shows no toast.
            fragment.getActivity().setResult(0);
            if (null !=result.mes) {//提示语
                ToastUtils.showToast(result.mes);
            }
        }
    }


}
