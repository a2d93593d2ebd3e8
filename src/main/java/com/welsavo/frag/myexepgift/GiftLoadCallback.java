/*
 * Single-hook callback that GiftListFragment.newInstance takes and stores with each new list
 * fragment.
 */
package com.welsavo.frag.myexepgift;

public interface GiftLoadCallback {
	void onLoad();
}
