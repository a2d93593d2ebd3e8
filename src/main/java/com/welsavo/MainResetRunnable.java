/*
 * A Runnable that sets MainActivity's exitPending flag back to false whenever it runs.
 */
package com.welsavo;

class MainResetRunnable implements Runnable {

    final MainActivity mainActivity;

    MainResetRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        this.mainActivity.exitPending = false;
    }
}
