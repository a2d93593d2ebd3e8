/*
 * Applies one page of records to InvestRecordFragment's list on the handler's thread: msg.what
 * chooses between replacing and appending, and msg.obj carries the page.
 */
package com.welsavo.frag.productdetail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.ProductHistory;

import java.util.List;

//---------------------------------------------------------------------------//
//                                  LOCAL HELPERS                                 //
//---------------------------------------------------------------------------//

class RecordHandler extends Handler {
	final InvestRecordFragment host;
    RecordHandler(InvestRecordFragment fragment){
    	host = fragment;
    }
	@Override
	public void handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		List<ProductHistory> newData = (List<ProductHistory>) msg.obj;

		switch (msg.what) {
		case InvestRecordFragment.MODE_REFRESH:
			host.listView.onPullRelease();
			host.records.clear();
			host.records.addAll(newData);
			// More pages remain while the server total exceeds the rows held: with a total of 25
			// and pages of 10, the flag stays true at 10 and 20 rows and turns false at 25.
			if (host.historyVo.pageInfo.count>host.records.size()) {
				host.listView.finishLoadMore(true);
			} else {
				host.listView.finishLoadMore(false);
			}
			break;

		case InvestRecordFragment.MODE_LOAD_MORE:
			host.records.addAll(newData);
			if (host.historyVo.pageInfo.count>host.records.size()) {
				host.listView.finishLoadMore(true);
			} else {
				host.listView.finishLoadMore(false);
			}
			break;
		}

		// The empty view follows the server total, not the number of rows held.
		if (host.historyVo.pageInfo.count==0) {
			host.emptyView.setVisibility(View.VISIBLE);
		} else {
			host.emptyView.setVisibility(View.GONE);
		}
		host.adapter.notifyDataSetChanged();

	}
}
