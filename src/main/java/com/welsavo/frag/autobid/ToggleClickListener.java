/*
 * Click handler that asks the host to open the task input dialog with task number "-1". It does
 * this only when a user is logged in and AuthGuard.verifyAuth passes for the fragment's activity.
 */
package com.welsavo.frag.autobid;

import android.view.View;

import com.welsavo.App;
import com.welsavo.frag.e.AuthGuard;

class ToggleClickListener implements View.OnClickListener
{
    final AutoBidFragment2 owner;

    ToggleClickListener(AutoBidFragment2 owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v)
    {
        if (App.currentUser != null && AuthGuard.verifyAuth(owner.getActivity(), null))
        {
            owner.listener.showInputDialog("-1");
        }
    }

}
