/*
 * Fetches one page of customers through RefereeCustRequest for CustListFragment, writes the rows
 * into the fragment's adapter and empty view, and then settles the list's refresh and load-more
 * state. loadData makes a new instance for each call, so pageInfo starts null every time.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.myshop.MyCustObj;
import com.welsavo.entities.myshop.MyCustObj.MCGridData;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.RefereeCustRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class CustListPageRequest extends RefereeCustRequest {

    /**
     * Set only by a 0000 response and read in onRequestFinish to decide whether more pages remain;
     * while it is null, load more stays on.
     */
    private PageInfo pageInfo;

    final CustListFragment owner;

    CustListPageRequest(CustListFragment owner, FragmentManager fragmentManager, FragmentActivity activity,
                        String pageSize, String pageIndex, String sessionId, String vaCode, String type) {

        super(fragmentManager, activity, pageSize, pageIndex, sessionId, vaCode, type);

        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MyCustObj> request) {
        if (request.code.equals("0000")) {
            pageInfo = request.results.pageInfo;
            ArrayList<MCGridData> grids = owner.filterList(request.results.gridData);

            // The server's page number, not the fragment's pageIndex, decides between appending
            // and replacing: page 0 replaces the list, and any later page appends.
            if (pageInfo.page > 0) {
                owner.adapter.addItems(grids);
            }
            else {
                // On the first page an empty result shows the empty view; both branches still
                // replace the items, so old rows are cleared.
                if (grids.size() == 0) {
                    owner.emptyView.setVisibility(View.VISIBLE);
                    owner.adapter.setItems(grids);
                }
                else {
                    owner.emptyView.setVisibility(View.GONE);
                    owner.adapter.setItems(grids);
                }
            }
        }
        else {
            ToastUtils.showToast(request.mes);
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        if (owner.pageIndex == 0) {
            owner.listView.onPullRelease();
        }
        // Load more is turned off once pageIndex reaches the last page. For example, pageCount 3
        // stops at pageIndex 2.
        if (pageInfo != null && owner.pageIndex >= pageInfo.pageCount - 1) {
            owner.listView.finishLoadMore(false);
        }
        else {
            owner.listView.finishLoadMore(true);
        }
    }
}
