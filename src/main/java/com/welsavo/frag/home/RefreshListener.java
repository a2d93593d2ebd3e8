/*
 * Callback interface that AccountFragment.newInstance accepts for refresh notices.
 */
package com.welsavo.frag.home;

public interface RefreshListener {
	void onRefresh();
}
