/*
 * Forwards any click it receives to the owning SingleButtonFragment's callback, without checking
 * which view was clicked.
 */
package com.welsavo.frag.leon;

import android.view.View;

class SingleButtonClickListener implements View.OnClickListener{

    final SingleButtonFragment owner;

    SingleButtonClickListener(SingleButtonFragment owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v){
        owner.callback.onAction();
    }

}
