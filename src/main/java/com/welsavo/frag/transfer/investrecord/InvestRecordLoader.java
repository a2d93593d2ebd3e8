/*
 * Requests one page of bid records for InvestRecordFragment and applies the reply to its adapter,
 * empty view, list and page field. Each loadData call creates a new loader, so pageInfo only holds
 * this request's reply.
 */
package com.welsavo.frag.transfer.investrecord;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.entities.transfer.TransferInvestRecordObj.TIRGridData;
import com.lidroid.xutils.exception.HttpException;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.invest.InvestRecordRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class InvestRecordLoader extends InvestRecordRequest {

	final InvestRecordFragment fragment;
	private PageInfo pageInfo;

	InvestRecordLoader(InvestRecordFragment fragment, FragmentManager fm, FragmentActivity activity, String page, String rows, String sessionId, String vacode, String potid) {
		super(fm, activity, page, rows, sessionId, vacode, potid);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<TransferInvestRecordObj> res) {
		if (res.code.equals("0000")) {
			pageInfo = res.results.pageInfo;
			ArrayList<TIRGridData> gridData = res.results.gridData;
            // Chooses by the page the server reports. A later page appends; page 0 replaces the
            // items, or, when it is empty, shows the empty view and keeps the old items.
            if (pageInfo.page > 0)
				fragment.adapter.addItems(gridData);
			else {
				if (gridData.size() == 0)
					fragment.emptyView.setVisibility(View.VISIBLE);
				else {
					fragment.emptyView.setVisibility(View.GONE);
					fragment.adapter.setItems(gridData);
				}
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
		// A network error also steps the page back, so the next load more asks for the same page;
		// page 0 is not lowered.
		if (fragment.page > 0) fragment.page--;
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		if (fragment.page == 0) {
			fragment.listView.onPullRelease();
		}

		// Load more stays on while the server count exceeds the items shown, e.g. count 25 with 20
		// items. A failed request leaves pageInfo null and turns load more off.
		if (pageInfo != null && pageInfo.count > fragment.adapter.getCount()) {
			fragment.listView.finishLoadMore(true);
		} else {
			fragment.listView.finishLoadMore(false);
		}
	}
}
