/*
 * Loads one page of the list for FinancingListFragment and writes it into the fragment's adapter,
 * empty view and list view. handleSuccess appends or replaces rows using the page number in the
 * response. onRequestFinish then ends pull-to-refresh and turns load-more on or off by comparing
 * the fragment's pageIndex with the response's pageCount.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.entities.myshop.CustFinaDetailObj1.CFDGridData1;
import com.welsavo.net.ReqResult;
import com.welsavo.net.loan.LoanBorrowingListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class ApplyListAltRequest extends LoanBorrowingListRequest {
    /**
     * Set only by a "0000" response and read in onRequestFinish; it stays null otherwise.
     */
    private PageInfo pageInfo;
    final FinancingListFragment fragment;

    ApplyListAltRequest(FinancingListFragment fragment, FragmentManager fm, FragmentActivity activity, String sessionId,
            String vacode) {
        super(fm, activity, sessionId, vacode);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity,
            ReqResult<CustFinaDetailObj1> reqResult) {
        if (reqResult.code.equals("0000")) {
            pageInfo = reqResult.results.pageInfo;
            ArrayList<CFDGridData1> grids = reqResult.results.gridData;
            // The response's own page number decides the mode: page 0 replaces the list and
            // updates the empty view, while page 2, for example, appends and leaves the empty view
            // as it was.
            if (pageInfo.page > 0) {
                fragment.adapter.addItems(grids);
            } else {
                if (grids.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                }

                fragment.adapter.setItems(grids);
            }
        } else {
            ToastUtils.showToast(reqResult.mes);
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // The refresh indicator is stopped only when the first page was requested.
        if (fragment.pageIndex == 0) {
            fragment.listView.stopRefresh();
        }

        if (pageInfo != null) {
            // With pageCount 3, loading more stays on at pageIndex 1 and turns off once pageIndex
            // reaches 2.
            if (fragment.pageIndex >= pageInfo.pageCount - 1) {
                fragment.listView.setPullLoadEnabled(false);
            } else {
                fragment.listView.setPullLoadEnabled(true);
            }
        } else {
            // With no page info, load-more stays enabled so a further page can still be requested.
            fragment.listView.setPullLoadEnabled(true);
        }
    }
}
