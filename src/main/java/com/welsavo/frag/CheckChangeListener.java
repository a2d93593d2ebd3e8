/*
 * Checked-change listener that RecordListFragment attaches to its filter group in onCreateView; it
 * keeps a reference to that fragment.
 */
package com.welsavo.frag;

import android.widget.RadioGroup;

class CheckChangeListener implements RadioGroup.OnCheckedChangeListener
{
	final RecordListFragment fragment;

	CheckChangeListener(RecordListFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		return;
	}
}
