/*
 * Lets the back button of DetailFragment run the host activity's onBackPressed, the same path the
 * system back key takes.
 */
package com.welsavo.frag.exeporder;

class BackPressCallback implements BackListener {

    final ActivityExepOrder activity;

    BackPressCallback(ActivityExepOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

}
