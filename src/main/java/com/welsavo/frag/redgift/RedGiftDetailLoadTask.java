/*
 * Builds the paging and promotion parameters from the fragment's current fields and hands them to
 * a new RedGiftDetailCallback, whose handlers update the same fragment. Page and page size are
 * sent as decimal strings, for example "10" and "0" on a refresh.
 */
package com.welsavo.frag.redgift;

import java.util.HashMap;

class RedGiftDetailLoadTask implements Runnable {

	final RedGiftDetailFragment owner;
	
	RedGiftDetailLoadTask(RedGiftDetailFragment fragment) {
		owner=fragment;
	}

	@Override
	public void run() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagesize", owner.pageSize + "");
		params.put("page", owner.page + "");
		params.put("promotionId", owner.promotionId);
		new RedGiftDetailCallback(owner,owner.getFragmentManager(),owner.getActivity()).setParams(params);
	}
}
