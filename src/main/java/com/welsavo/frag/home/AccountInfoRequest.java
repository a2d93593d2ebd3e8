/*
 * Reloads the user profile through UserInfoRequest and applies the reply to an AccountFragment.
 * Each success callback advances the card background, may store the returned user in
 * App.currentUser and then updates the logout button.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.UserInfoRequest;
import com.welsavo.util.ToastUtils;

class AccountInfoRequest extends UserInfoRequest {
    final AccountFragment fragment;
    
    public AccountInfoRequest(AccountFragment fragment, FragmentManager manager, Activity context) {
        super(manager, context);
        this.fragment = fragment;
        // The cast selects the ProgressCallback overload, so no progress callback is set for this
        // request.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<UserInfo> result) {
        fragment.themeIndex = App.getPrefs().getInt("imgFlag", 0);
        fragment.themeIndex++;
        if (fragment.themeIndex > 2) {
            fragment.themeIndex = 0;
        }
        if (fragment.themeIndex == 0) {
            fragment.cardLayout.setBackgroundResource(R.drawable.bg_home);
        } else if (fragment.themeIndex == 1) {
            fragment.cardLayout.setBackgroundResource(R.drawable.bg_home1);
        } else {
            fragment.cardLayout.setBackgroundResource(R.drawable.bg_home2);
        }

        SharedPreferences.Editor mEditor = App.getPrefs().edit();
        mEditor.putInt("imgFlag", fragment.themeIndex);
        mEditor.commit();

        // On "0000" the user is replaced and the card repainted; on "0002" the user is replaced
        // without repainting; any other code shows the server message and keeps the current user.
        if ("0000".equals(result.code)) {
            App.currentUser = result.results;
            fragment.refreshViews();
        } else if ("0002".equals(result.code)) {
            App.currentUser = result.results;
        } else {
            ToastUtils.showToast(result.mes);
        }

        // Runs after the user may have changed, so the logout button matches App.currentUser.
        if (App.currentUser != null) {
            fragment.logoutButton.setText("安全退出");
            fragment.logoutButton.setVisibility(View.VISIBLE);
        } else {
            fragment.logoutButton.setText("安全退出");
            fragment.logoutButton.setVisibility(View.GONE);
        }
    }
}
