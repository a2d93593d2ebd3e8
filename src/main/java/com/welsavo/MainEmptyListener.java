/*
 * Implements the invite-finished callback for MainActivity with an empty onFinished, so the finish
 * event has no effect.
 */
package com.welsavo;

import com.welsavo.frag.InviteFinishedListener;

class MainEmptyListener implements InviteFinishedListener {

    final MainActivity mainActivity;

    MainEmptyListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFinished() {
    }
}
