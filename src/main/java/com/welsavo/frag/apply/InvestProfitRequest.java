package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.myshop.InvestProfitObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.InvestIncomeRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

/**
 * Loads one page of investment income and updates the list, the total and the load-more state.
 */
class InvestProfitRequest extends InvestIncomeRequest {

	final ProfitDetailFragment fragment; 
	private PageInfo pageInfo;
	
	InvestProfitRequest(ProfitDetailFragment fragment, FragmentManager fm,
			FragmentActivity activity, String pageSize, String pageIndex,
			String sessionId, String vaCode) {
		super(fm, activity, pageSize, pageIndex, sessionId, vaCode);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<InvestProfitObj> result) {

		String code = result.code;
		// On "0000", results, pageInfo and gridData must be non-null.
		if (code.equals("0000")) {
			fragment.titleLabel.setText(result.results.investIncome);
			
			pageInfo = result.results.pageInfo;
			ArrayList<InvestProfitObj.InvestProfitGridData> gridData = result.results.gridData;
			// A server page above 0 appends. Page 0 replaces the items, and an empty page 0 also
			// shows the empty view.
			if (pageInfo.page > 0) {
				fragment.investAdapter.addItems(gridData);
			} else {
				if (gridData.size() == 0) {
					fragment.emptyView.setVisibility(View.VISIBLE);
					fragment.investAdapter.setItems(gridData);
				} else {
					fragment.emptyView.setVisibility(View.GONE);
					fragment.investAdapter.setItems(gridData);
				}
			}			
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
	
	@Override
	public void onRequestFinish() {
		super.onRequestFinish();

		// Only a page-0 load comes from pull-down, so only then is the pull released.
		if (fragment.pageIndex == 0) {
			// 加载完毕，回弹
	    	fragment.listView.onPullRelease();
		}
		
		// Load-more turns off once pageIndex reaches the last page: with pageCount 3, indices 0–1 keep
		// it on and 2 turns it off. Without a "0000" reply pageInfo stays null and load-more stays
		// on.
		if (pageInfo != null && (fragment.pageIndex >= pageInfo.pageCount - 1)) {
			fragment.listView.finishLoadMore(false);
		} else {
			fragment.listView.finishLoadMore(true);
		}
	}
	
}
