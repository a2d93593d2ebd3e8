/*
 * Loads one page of the unfiltered funds detail list for FundsDetailFragment and writes the result
 * into that fragment's shared state. onListLoaded converts the records with the fragment's
 * convertToMaps, stores the returned PageInfo, and appends to or replaces the adapter items.
 * onRequestFinish then updates the list view's pull and load-more indicators. It also shows the
 * empty view when the adapter holds no rows.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.BalanceList;
import com.welsavo.net.acount.NetGetFundsDetailList;

import java.util.ArrayList;
import java.util.HashMap;

class AllDetailLoader extends NetGetFundsDetailList {
    final FundsDetailFragment fragment;

    AllDetailLoader(FundsDetailFragment fragment, FragmentManager fragmentManager, Activity activity, int page, String moneyStart, String moneyEnd, String type) {
        super(fragmentManager, activity, page, moneyStart, moneyEnd, type);
        this.fragment = fragment;
    }

    @Override
    protected boolean canRetry(FragmentManager fg, Activity activity) {
        return false;
    }

    @Override
    protected void onListLoaded(FragmentManager fg, Activity activity, String msg, GetListType type, PageInfo pageInfo, ArrayList<BalanceList> dataList) {
        // A response missing either the page info or the list leaves the adapter and the stored
        // page info unchanged.
        if (pageInfo != null && dataList != null) {
            ArrayList<HashMap<String, String>> maps = fragment.convertToMaps(type, dataList);
            fragment.pageInfo = pageInfo;
            // Whether rows are appended or replaced depends on the page the response reports, not
            // on the page that was requested.
            if (fragment.pageInfo.page > 0) {
                fragment.adapter.addItems(maps);
            } else {
                fragment.adapter.setItems(maps);
            }
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // For page 0, only the pull indicator is released. For later pages, load-more is disabled
        // once the requested index reaches the last page. For example, with pageCount 3, the
        // request for page 2 stops it.
        if (page == 0) {
            fragment.listView.onPullRelease();
        } else if (fragment.pageInfo != null && page >= fragment.pageInfo.pageCount - 1) {
            fragment.listView.finishLoadMore(false);
        } else {
            fragment.listView.finishLoadMore(true);
        }
        fragment.setEmptyVisible(fragment.adapter.getCount() > 0 ? false : true);
    }
}
