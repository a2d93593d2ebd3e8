/*
 * Turns a checked tab in ProductTabFragment's tag bar into a smooth scroll of its ViewPager. The
 * first to fourth filter ids map to pages 0 to 3, and any other id leaves the page unchanged.
 */
package com.welsavo.frag;

import android.widget.RadioGroup;

import com.welsavo.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener
{
	final ProductTabFragment fragment;

	TabCheckListener(ProductTabFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		if (checkedId == R.id.first_filter)
		{
			fragment.viewPager.setCurrentItem(0, true);
		}
		else if (checkedId == R.id.second_filter)
		{
			fragment.viewPager.setCurrentItem(1, true);
		}
		else if (checkedId == R.id.third_filter)
		{
			fragment.viewPager.setCurrentItem(2, true);
		}
		else if (checkedId == R.id.fourth_filter)
		{
			fragment.viewPager.setCurrentItem(3, true);
		}
		return;
	}
}
