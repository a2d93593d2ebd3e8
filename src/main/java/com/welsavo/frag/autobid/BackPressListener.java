/*
 * Closes the task edit fragment by simulating a back press. On success it also refreshes the task
 * list so the change shows.
 */
package com.welsavo.frag.autobid;

class BackPressListener implements AutoBidCallback2
{
    final ActivityAuto activity;

    BackPressListener(ActivityAuto context)
    {
        this.activity = context;
    }

    @Override
    public void onSuccess()
    {
        activity.onBackPressed();
        
        // The null check covers the case where showListFragment has not run yet.
        if(activity.listFragment != null){
            activity.listFragment.refresh();
        }
    }

    @Override
    public void onFailure()
    {
        activity.onBackPressed();
    }
}
