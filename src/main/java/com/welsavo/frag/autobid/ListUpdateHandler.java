/*
 * Applies loaded AutoList items to AutoBidFragment2 on the handler's thread. msg.obj carries the
 * list: msg.what 1 replaces the current items and 2 appends to them. After either case, it
 * rebuilds the adapter's checked states, limits adding tasks, shows the empty notice when there
 * are none and notifies the adapter. Any other what value changes nothing in the list but still
 * runs those later steps.
 */
package com.welsavo.frag.autobid;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.AutoList;

import java.util.List;

class ListUpdateHandler extends Handler
{
    final AutoBidFragment2 fragment;

    ListUpdateHandler(AutoBidFragment2 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The cast is unchecked, so a sender using what 1 or 2 must put a non-null List<AutoList>
        // in obj.
        List<AutoList> list = (List<AutoList>)msg.obj;
        switch (msg.what)
        {
            // refresh: replace the list
            case 1:
                fragment.autoLists.clear();
                // Only a full replace stops the refresh indicator and resets load-more, here with
                // false.
                fragment.listView.stopRefresh();
                fragment.autoLists.addAll(list);
                fragment.listView.finishLoadMore(false);
                break;
            // load more: append to the list
            case 2:
                fragment.autoLists.addAll(list);
                break;
        }
        // adapter.checkedStates is rebuilt to run parallel to autoLists: true where status is "0", false
        // for any other value, including null.
        fragment.adapter.checkedStates.clear();
        for (int i = 0; i < fragment.autoLists.size(); i++)
        {
            if (!"0".equals(fragment.autoLists.get(i).status))
            {
                fragment.adapter.checkedStates.add(false);
            }
            else
            {
                fragment.adapter.checkedStates.add(true);
            }
        }
        // New tasks are capped at five: with 4 items the submit button stays enabled, and with 5
        // or more it is disabled.
        if (fragment.autoLists.size() >= 5)
        {
            fragment.submitButton.setEnabled(false);
        }
        else
        {
            fragment.submitButton.setEnabled(true);
        }
        if (fragment.autoLists.size() == 0)
        {
            fragment.infoText.setVisibility(View.VISIBLE);
        }
        else
        {
            fragment.infoText.setVisibility(View.GONE);
        }
        // Notified last so the adapter sees autoLists and checkedStates at matching sizes.
        fragment.adapter.notifyDataSetChanged();
    }
}
