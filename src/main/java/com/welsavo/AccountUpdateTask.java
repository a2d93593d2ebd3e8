/*
 * Refreshes user info through its UserInfoRefreshHandler base, then ends the pull-down layout's
 * refresh when the request finishes.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.view.PullDownUpdateLayout;

class AccountUpdateTask extends UserInfoRefreshHandler {

    final AccountAndSecurityListener owner;
    private final PullDownUpdateLayout refreshLayout;

    AccountUpdateTask(AccountAndSecurityListener listener, AccountAndSecurity security, FragmentManager fragMgr,
            Activity activity, String sessionId, String vacode, PullDownUpdateLayout layout) {
        super(security, fragMgr, activity, sessionId, vacode);
        owner = listener;
        refreshLayout = layout;
    }

    @Override
    public void onRequestFinish() {
        // The base handling runs first, then finishRefresh stops the layout; it runs on every call
        // to onRequestFinish, with no check on the result.
        super.onRequestFinish();
        refreshLayout.finishRefresh();
    }
}
