/*
 * Routes each action of the account-and-security screen to the AccountAndSecurity activity it
 * wraps. Most actions open another activity or fragment directly, while the bank-card check and
 * the security-question action first read flags on the current App user. A pull-down refresh
 * builds an AccountUpdateTask from the user's sessionId and vacode, and that task ends the
 * layout's refresh once its request finishes.
 */
package com.welsavo;

import android.content.Intent;
import android.widget.Toast;

import com.welsavo.entities.UserInfo;
import com.welsavo.frag.AccountSecurityCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.util.ActivityUtils;
import com.welsavo.view.PullDownUpdateLayout;

class AccountAndSecurityListener implements AccountSecurityCallback {

    final AccountAndSecurity security;

    AccountAndSecurityListener(AccountAndSecurity security) {
        this.security = security;
    }

    @Override
    public void onLoginPassword() {
        Intent intent = new Intent();
        intent.setClass(security, com.welsavo.ManagerPassword.class);
        ActivityUtils.startActivityForward(security, intent);
    }

    @Override
    public void onVerifyRealName() {
        security.startRealNameAuthentication();
    }

    @Override
    public void onPhone() {
        security.showGestureFragment();
    }

    /**
     * Shows the bank card fragment when the stored user has isBindCard set; otherwise a short
     * toast asks the user to bind a bank card first. With no stored user, nothing happens.
     */
    public void onBankCardCheck() {
        UserInfo user = App.getUserInfo();
        if (user != null) {
            if (user.isBindCard) {
                security.showBankCardFragment();
            } else if (!user.isBindCard) {
                Toast.makeText(security, "请先绑定银行卡", Toast.LENGTH_SHORT).show();
            }
        }
        
    }

    @Override
    public void onBankCard() {
        // Builds a BankInfoResultHandler on the activity and its fragment manager and starts it at
        // once; what appears next is up to that handler.
        BankInfoResultHandler handler = new BankInfoResultHandler(security, security.getSupportFragmentManager(), security);
        handler.execute();
    }

    @Override
    public void onSecurityQuestion() {
        // Reads App.currentUser and tests its flags in order. Without isTransPwd it starts
        // real-name authentication. Otherwise, if isValid is set, isPassQuestion picks the
        // security fragment over the question fragment. Failing both, a toast asks for real-name
        // verification first. Example: isTransPwd true and isValid false gives the toast.
        if (App.currentUser != null) {
            if (!App.currentUser.isTransPwd) {
                security.startRealNameAuthentication();
            } else if (App.currentUser.isValid) {
                if (App.currentUser.isPassQuestion) {
                    security.showSecurityFragment();
                } else {
                    security.showQuestionFragment();
                }
            } else {
                Toast.makeText(security, "请先进行实名认证", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onReferee() {
        security.showRealNameFragment();
    }

    @Override
    public void onRefresh(PullDownUpdateLayout layout) {
        UserInfo info = App.getUserInfo();
        // With no stored user info no task starts, so nothing here calls the layout's
        // finishRefresh.
        if (info != null) {
            UserInfoRefreshHandler task = new AccountUpdateTask(this, security, security.fragmentManager, security, info.sessionId, info.vacode(), layout);
            // The cast gives the null its type; the refresh runs with no progress callback, and
            // only the pull-down layout is told when it ends.
            task.setProgressCallback((ProgressCallback) null);
            task.execute();
        }
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivityBackward(security);
    }
}
