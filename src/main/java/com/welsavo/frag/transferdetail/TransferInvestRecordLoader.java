/*
 * Fetches one page of bid records for TransferInvestRecordFragment and applies it: items to the
 * adapter, the empty view, and load-more state on the list. A failure by response code or by HTTP
 * error steps the fragment's page back, so the same page is asked for next time. Load more is set
 * by item count on success and by page index at finish.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.entities.transfer.TransferInvestRecordObj.TIRGridData;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.invest.InvestRecordRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class TransferInvestRecordLoader extends InvestRecordRequest {

    final TransferInvestRecordFragment fragment;
    /**
     * Set only by a successful reply; each loadData creates a new loader, so it does not carry
     * over from an earlier request.
     */
    private PageInfo pageInfo;

    TransferInvestRecordLoader(TransferInvestRecordFragment fragment, FragmentManager fm, FragmentActivity activity, String page, String rows, String sessionId, String vacode, String potid) {
        super(fm, activity, page, rows, sessionId, vacode, potid);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<TransferInvestRecordObj> res) {
        if (res.code.equals("0000")) {
            pageInfo = res.results.pageInfo;
            ArrayList<TIRGridData> gridData = res.results.gridData;
            // This uses the page the server reports. Pages above 0 append. An empty page 0 shows
            // the empty view and clears the old items.
            if (pageInfo.page > 0)
                fragment.adapter.addItems(gridData);
            else {
                if (gridData.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.adapter.setItems(gridData);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.adapter.setItems(gridData);
                }
            }
            // Compares against what the adapter now holds: count 25 with 20 items keeps load more
            // on, and 25 with 25 turns it off.
            if (pageInfo.count > fragment.adapter.getCount()) {
                fragment.listView.finishLoadMore(true);
            } else {
                fragment.listView.finishLoadMore(false);
            }
        } else {
            ToastUtils.showToast(res.mes);
            // 加载失败时页码退回，下次加载更多仍请求这一页
            if (fragment.page > 0) fragment.page--;
        }
    }

    @Override
    public void handleError(HttpException exception, String msg) {
        super.handleError(exception, msg);
        // Mirrors the failed-code branch for network errors; page 0 is not lowered.
        if (fragment.page > 0) fragment.page--;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // The pull indicator is released only for page-0 loads, so a load more leaves it alone.
        if (fragment.page == 0) {
            fragment.listView.onPullRelease();
        }
        // On every finish, load more stops once fragment.page reaches the last zero-based page,
        // e.g. pageCount 3 at page 2. With no page info yet, it stays on.
        if (pageInfo != null && fragment.page >= pageInfo.pageCount - 1) {
            fragment.listView.finishLoadMore(false);
        } else {
            fragment.listView.finishLoadMore(true);
        }
    }
}
