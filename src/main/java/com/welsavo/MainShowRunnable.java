/*
 * A Runnable that selects the tab held in MainActivity.currentSwitch, reading that field at run
 * time rather than at construction.
 */
package com.welsavo;

class MainShowRunnable implements Runnable {

    final MainActivity mainActivity;

    MainShowRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        this.mainActivity.selectTab(this.mainActivity.currentSwitch);
    }
}
