/*
 * Background job for a repay list. It waits 700 ms, builds a ten-row page query from the owner's
 * repayType and page, and hands the query to a new RepayListRequestCallback through setParams.
 */
package com.welsavo.frag.product;

import java.util.HashMap;

class DelayedLoadTask implements Runnable {
	final RepayListFragment owner;

	DelayedLoadTask(RepayListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(700);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("repayType", owner.repayType);
		params.put("projType", "");
		params.put("pagesize", "10");
		// The page listener has already moved the page counter before this thread started, so the
		// value here is the page to fetch, sent as text.
		params.put("page", owner.page + "");
		new RepayListRequestCallback(owner,
				owner.getChildFragmentManager(), owner.getActivity())
				.setParams(params);

	}
}
