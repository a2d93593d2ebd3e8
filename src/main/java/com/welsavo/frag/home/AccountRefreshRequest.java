/*
 * An AccountInfoRequest that also ends the fragment's pull-down refresh once the request finishes.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

class AccountRefreshRequest extends AccountInfoRequest {
    final AccountFragment refreshFragment;

    AccountRefreshRequest(AccountFragment fragment, FragmentManager manager, Activity context) {
        super(fragment, manager, context);
        refreshFragment = fragment;
    }
    
    @Override
    public void onRequestFinish() {
        // The base finishing work runs first, then the pull layout is released.
        super.onRequestFinish();
        refreshFragment.pullLayout.finishRefresh();
    }
}
