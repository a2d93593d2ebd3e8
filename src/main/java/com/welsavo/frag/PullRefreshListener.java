/*
 * Forwards a pull-to-refresh gesture from AccountSecurityFragment to its callback, passing the
 * layout itself; nothing happens when no callback is set.
 */
package com.welsavo.frag;

import com.lorroria.RefreshListener;

/**
 * A {@link RefreshListener} implementation for pull to refresh.
 */
class PullRefreshListener implements RefreshListener {
	final AccountSecurityFragment fragment;
	
	PullRefreshListener(AccountSecurityFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		if (fragment.listener != null) {
			fragment.listener.onRefresh(fragment.pullRefreshLayout);
		}
	}

	@Override
	public void onLoadMore() {
	}
}
