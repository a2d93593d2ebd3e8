/*
 * Applies a loaded page of investment records on the handler's thread. A refresh replaces the
 * fragment's records and a load-more appends to them. Load-more stays enabled only while the
 * server's total count exceeds the records held.
 */
package com.welsavo.frag.productdetail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.ExepProductHistory;

import java.util.List;

@SuppressWarnings("unchecked")
class RecordHandler2 extends Handler {
	final InvestRecordFragment2 fragment;

	RecordHandler2(InvestRecordFragment2 f) {
		fragment = f;
	}

	@Override
	public void handleMessage(Message msg) {
		List<ExepProductHistory> list = (List<ExepProductHistory>) msg.obj;

		switch (msg.what) {
		case InvestRecordFragment2.MODE_REFRESH:
			fragment.listView.onPullRelease();
			fragment.records.clear();
			fragment.records.addAll(list);
			// For example, a count of 25 with 20 held passes true so more can load; with 25 held
			// it passes false.
			if (fragment.historyVo.pageInfo.count > fragment.records.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			break;
		case InvestRecordFragment2.MODE_LOAD_MORE:
			fragment.records.addAll(list);
			if (fragment.historyVo.pageInfo.count > fragment.records.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			break;

		default:
			break;
		}

		// The empty text follows the server's total count, not the list size.
		if (fragment.historyVo.pageInfo.count == 0) {
			fragment.tvEmpty.setVisibility(View.VISIBLE);
		} else {
			fragment.tvEmpty.setVisibility(View.GONE);
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
