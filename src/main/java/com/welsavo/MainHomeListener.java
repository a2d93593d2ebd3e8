/*
 * A home refresh resets MainActivity.lastSwitch to 0 and does nothing else.
 */
package com.welsavo;

import com.welsavo.frag.home.RefreshListener;

class MainHomeListener implements RefreshListener {

    final MainActivity mainActivity;

    MainHomeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefresh() {
        this.mainActivity.lastSwitch = 0;
    }
}
