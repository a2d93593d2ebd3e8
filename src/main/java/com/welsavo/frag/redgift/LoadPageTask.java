/*
 * Runs on the thread started by ReceivedGiftFragment.loadPage. It sends a ReceiveHistoryRequest
 * whose params are read from the fragment at run time, for example pagesize "10" and page "2".
 */
package com.welsavo.frag.redgift;

import java.util.HashMap;

class LoadPageTask implements Runnable {
	final ReceivedGiftFragment fragment;

	LoadPageTask(ReceivedGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagesize", fragment.pageSize + "");
		params.put("page", fragment.page + "");
		new ReceiveHistoryRequest(fragment, fragment.getFragmentManager(),
				fragment.getActivity()).setParams(params);
	}
}
