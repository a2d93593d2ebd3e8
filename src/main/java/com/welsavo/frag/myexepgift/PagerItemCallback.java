/*
 * GiftLoadCallback that the pager adapter gives to each list fragment. It keeps the adapter, and
 * its onLoad body is empty.
 */
package com.welsavo.frag.myexepgift;

class PagerItemCallback implements GiftLoadCallback {

	final GiftPagerAdapter adapter;

	PagerItemCallback(GiftPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override public void onLoad() {
	}

}
