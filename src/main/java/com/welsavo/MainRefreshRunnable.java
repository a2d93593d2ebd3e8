/*
 * A Runnable that shows MainActivity's home fragment whenever it is run.
 */
package com.welsavo;

class MainRefreshRunnable implements Runnable {

    final MainActivity mainActivity;

    MainRefreshRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        this.mainActivity.showHomeFragment();
    }
}
