/*
 * Host hook that RecordListFragment's back button calls with the current filter type.
 */
package com.welsavo.frag;

public interface FilterCallback
{
	void onFilterChanged(int filterType);
}
