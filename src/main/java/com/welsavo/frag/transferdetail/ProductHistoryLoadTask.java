/*
 * Waits 700 ms on a background thread, then builds the history request parameters from the
 * fragment's current productId, pageSize and page. An interrupted sleep is printed and the task
 * continues.
 */
package com.welsavo.frag.transferdetail;

import java.util.HashMap;

class ProductHistoryLoadTask implements Runnable {
	final ProductHistoryFragment fragment;

	ProductHistoryLoadTask(ProductHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(700);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("proinfoId", fragment.productId);
		params.put("pagesize", fragment.pageSize + "");
		params.put("page", fragment.page + "");
		ProductHistoryRequest request = new ProductHistoryRequest(fragment, fragment.getFragmentManager(),
				fragment.getActivity());
		request.setParams(params);
	}
}
