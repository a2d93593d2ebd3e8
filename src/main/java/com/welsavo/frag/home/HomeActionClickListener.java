/*
 * Forwards a tap to the home fragment's listener as onMoreClick. Without a listener, the tap is
 * ignored.
 */
package com.welsavo.frag.home;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {

    final HomeFragment3 homeFragment;

    HomeActionClickListener(HomeFragment3 homeFragment3) {
        this.homeFragment = homeFragment3;
    }

    @Override
    public void onClick(View v) {
        if (homeFragment.listener != null) {
            homeFragment.listener.onMoreClick();
        }
    }
}
