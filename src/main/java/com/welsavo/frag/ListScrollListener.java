/*
 * Refresh and load-more listener that RecordListFragment registers on its XListView; it keeps a
 * reference to that fragment.
 */
package com.welsavo.frag;

import com.lorroria.RefreshListener;

class ListScrollListener implements RefreshListener
{
	final RecordListFragment fragment;

	ListScrollListener(RecordListFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	public void onRefresh()
	{
		return;
	}

	@Override
	public void onLoadMore()
	{
		return;
	}
}
