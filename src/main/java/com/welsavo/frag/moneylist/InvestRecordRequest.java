/*
 * Subclass of the network bid-record request that applies each response to InvestRecordFragment.
 * handleSuccess stores the server's pageInfo and either appends rows or replaces the list.
 * onRequestFinish ends the pull animation for page 0 and uses the stored pageInfo to decide
 * whether load-more stays enabled.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class InvestRecordRequest extends com.welsavo.net.transfer.invest.InvestRecordRequest {

    final InvestRecordFragment fragment;
    private PageInfo pageInfo;

    InvestRecordRequest(InvestRecordFragment f, FragmentManager fragmentManager,
                        FragmentActivity activity, String pageNo, String pageSize, String sessionId, String vacode, String listType) {
        super(fragmentManager, activity, pageNo, pageSize, sessionId, vacode, listType);
        fragment = f;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<TransferInvestRecordObj> responseInfo) {
        String code = responseInfo.code;
        if (code.equals("0000")) {
            pageInfo = responseInfo.results.pageInfo;
            ArrayList<TransferInvestRecordObj.TIRGridData> items = responseInfo.results.gridData;
            // The server's page number, not the local pageNo, decides: page 1 or higher appends to
            // the existing rows, page 0 replaces them.
            if (pageInfo.page > 0) {
                fragment.adapter.addItems(items);
            } else {
                // Only a first page toggles emptyView; both branches replace the list, so an empty
                // first page also clears old rows.
                if (items.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.adapter.setItems(items);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.adapter.setItems(items);
                }
            }
        } else {
            ToastUtils.showToast(responseInfo.mes);
        }
    }


    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // The pull header is released only when the local pageNo is 0, the value a refresh sets.
        if (fragment.pageNo == 0) {
            fragment.listView.onPullRelease();
        }

        // Compares the local pageNo with the server's last page; pageNo 2 with pageCount 3
        // disables load-more. Without pageInfo it stays enabled.
        if (pageInfo != null && fragment.pageNo >= pageInfo.pageCount - 1) {
            fragment.listView.finishLoadMore(false);
        } else {
            fragment.listView.finishLoadMore(true);
        }
    }
}
