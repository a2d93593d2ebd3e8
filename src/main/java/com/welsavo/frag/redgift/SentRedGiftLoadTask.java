/*
 * Sends the sent-history request for the fragment's current page and page size, with no promotion
 * filter, through a GiveHistoryRequest bound to that fragment.
 */
package com.welsavo.frag.redgift;

import java.util.HashMap;

class SentRedGiftLoadTask implements Runnable {

	final SentRedGiftFragment owner;
	
	SentRedGiftLoadTask(SentRedGiftFragment fragment) {
		owner=fragment;
	}

	@Override
	public void run() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagesize", owner.pageSize + "");
		params.put("page", owner.page + "");
		new GiveHistoryRequest(owner,owner.getFragmentManager(),owner.getActivity()).setParams(params);
	}
}
