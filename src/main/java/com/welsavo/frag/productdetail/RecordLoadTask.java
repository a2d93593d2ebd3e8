/*
 * Builds the page request on a worker thread from the fragment's current pageSize and pageIndex,
 * both sent as decimal strings, for example "10" and "2".
 */
package com.welsavo.frag.productdetail;

import java.util.HashMap;

class RecordLoadTask implements Runnable {
	final InvestRecordFragment2 fragment;

	RecordLoadTask(InvestRecordFragment2 f) {
		fragment = f;
	}

	@Override
	public void run() {
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("pagesize", fragment.pageSize + "");
		p.put("page", fragment.pageIndex + "");

		new ProductHistoryRequest(fragment, fragment.getFragmentManager(), fragment.getActivity()).setParams(p);
	}
}
