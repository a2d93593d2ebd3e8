package com.welsavo.frag.product;

import java.util.HashMap;

class ProductListLoadTask implements Runnable {
	final ProductListFragment owner;

	ProductListLoadTask(ProductListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// Waits 700 ms before requesting, like DelayedLoadTask of the repayment lists.
			Thread.sleep(700);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("repayType", "0");
		params.put("projType", owner.productType);
		params.put("pagesize", "10");
		// The page is read after the delay.
		params.put("page", owner.page + "");
		new ProductListRequestCallback(owner,
				owner.getChildFragmentManager(), owner.getActivity())
				.setParams(params);

	}
}
