/*
 * Loads one page of unpaid principal entries without retrying and merges it into the fragment.
 * Page 0 replaces the adapter's items and later pages are appended. When the request finishes, it
 * releases the pull gesture for page 0, tells the list whether more pages remain, and shows the
 * empty view if the adapter is empty.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.UnpaidPrincipalList;
import com.welsavo.net.acount.IncomeDetailList;

import java.util.ArrayList;
import java.util.HashMap;

class UnpaidPrincipalRequest extends IncomeDetailList {
	
	final UnpaidPrincipalFragment fragment;
	
	UnpaidPrincipalRequest(UnpaidPrincipalFragment fragment, FragmentManager fm, Activity act, int pageIndex) {
		super(fm, act, pageIndex);
		this.fragment = fragment;
	}
	
	@Override
	protected boolean canRetry(FragmentManager fm, Activity act) {
		return false;
	}
	
	@Override
	protected void onPageLoaded(FragmentManager fm, Activity act,
			String totalRepayCapitalAndInterest, PageInfo pageInfo,
			ArrayList<UnpaidPrincipalList> itemList) {
		// If either the metadata or the list is missing, the adapter and pageInfo stay as they
		// were.
		if (pageInfo != null && itemList != null) {
			ArrayList<HashMap<String, String>> items = fragment.buildItems(itemList);
			fragment.pageInfo = pageInfo;
			if (pageInfo.page > 0) {
				fragment.adapter.addItems(items);
			} else {
				fragment.adapter.setItems(items);
			}
		}
	}
	
	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		if (page == 0) {
			fragment.listView.onPullRelease();
		}
		// finishLoadMore gets false once page reaches the last page, pageCount minus one. With
		// pageCount 3, pages 0 and 1 pass true and page 2 passes false.
		if (fragment.pageInfo != null && page >= fragment.pageInfo.pageCount - 1) {
			fragment.listView.finishLoadMore(false);
		} else {
			fragment.listView.finishLoadMore(true);
		}
		// Uses the adapter's total count over all loaded pages, not the size of this page.
		fragment.setEmptyVisible(fragment.adapter.getCount() > 0 ? false : true);
	}
}
