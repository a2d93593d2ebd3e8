/*
 * Forwards a tap on the schedule's back button to the fragment's callback, and does nothing when
 * no callback is set.
 */
package com.welsavo.frag.shortcut;

import android.view.View;

class ScheduleBackListener implements View.OnClickListener{
    
    final ScheduleFragment fragment;
    ScheduleBackListener(ScheduleFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if(fragment.callback != null){
            fragment.callback.onBack();
        }
    }
}
