/*
 * Builds the page size and the current page index into request parameters and starts the history
 * request; index 0 is sent as "0".
 */
package com.welsavo.frag.withdraw;

import java.util.HashMap;

class HistoryLoadTask implements Runnable {

	final WithdrawHistoryFragment owner;

	HistoryLoadTask(WithdrawHistoryFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagesize", String.valueOf(owner.pageSize));
		params.put("page", String.valueOf(owner.pageIndex));

		new HistoryFragmentRequest(owner, owner.getFragmentManager(), owner.getActivity()).loadHistory(params);
	}
}
