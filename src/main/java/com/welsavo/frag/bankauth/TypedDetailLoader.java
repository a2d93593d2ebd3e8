/*
 * Loads one page of the balance or frozen funds list for FundsDetailFragment and writes the result
 * into the fragment. onListLoaded converts the records through convertToMaps, keeps the returned
 * PageInfo, and appends or replaces adapter items according to the page the response reports.
 * onRequestFinish releases the pull indicator for page 0 and sets load-more from the requested
 * page against pageCount. It also shows the empty view when the adapter is empty.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.BalanceList;
import com.welsavo.net.acount.NetGetFundsDetailList;

import java.util.ArrayList;
import java.util.HashMap;

class TypedDetailLoader extends NetGetFundsDetailList {
    final FundsDetailFragment fragment;

    TypedDetailLoader(FundsDetailFragment fragment, FragmentManager fragmentManager, Activity activity, GetListType getListType, int page) {
        super(fragmentManager, activity, getListType, page);
        this.fragment = fragment;
    }

    @Override
    protected boolean canRetry(FragmentManager fg, Activity activity) {
        return false;
    }

    @Override
    protected void onListLoaded(FragmentManager fg, Activity activity, String msg, GetListType type, PageInfo pageInfo, ArrayList<BalanceList> dataList) {
        // A response without page info or list leaves the adapter and the stored page info as they
        // were.
        if (pageInfo != null && dataList != null) {
            ArrayList<HashMap<String, String>> maps = fragment.convertToMaps(type, dataList);
            if (pageInfo != null) {
                fragment.pageInfo = pageInfo;
                if (fragment.pageInfo.page > 0) {
                    fragment.adapter.addItems(maps);
                } else {
                    fragment.adapter.setItems(maps);
                }
            }
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // Load-more state is updated after page 0 too. So pageCount 0 or 1 disables load-more
        // right after a refresh.
        if (page == 0) {
            fragment.listView.onPullRelease();
        }

        if (fragment.pageInfo != null && page >= fragment.pageInfo.pageCount - 1) {
            fragment.listView.finishLoadMore(false);
        } else {
            fragment.listView.finishLoadMore(true);
        }
        fragment.setEmptyVisible(fragment.adapter.getCount() > 0 ? false : true);
    }
}
