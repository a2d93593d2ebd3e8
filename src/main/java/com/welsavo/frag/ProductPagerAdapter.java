/*
 * Supplies ProductTabFragment's ViewPager with one XListView per product tab and, as the page
 * listener, moves the tag bar to match the selected page. Page i shows fragment.productLists[i],
 * which also handles that page's item clicks.
 */
package com.welsavo.frag;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.lorroria.XListView;

/**
 * Four pages, created lazily and kept. destroyItem removes nothing, so each list view is added to
 * a pager only once, and moved over when the pager is recreated.
 */
class ProductPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener
{
	final ProductTabFragment fragment;
	
	XListView[] pages = new XListView[4];
	int pageCount = pages.length;

	ProductPagerAdapter(ProductTabFragment fragment)
	{
		this.fragment = fragment;
		return;
	}
	
	@Override
	public Object instantiateItem(ViewGroup parent, int position)
	{
		Object result = null;
		
		if (position >= 0 && position < pageCount)
		{
			XListView page = pages[position];
			
			if (page == null)
			{
				page = new XListView(fragment.getActivity());
				page.setDivider(null);
				pages[position] = page;
				page.setAdapter(fragment.productLists[position]);
				page.setOnItemClickListener(fragment.productLists[position]);
				parent.addView(page);
			}
			// A page kept from an earlier pager is detached from its old parent before being added
			// here, since a view can have only one parent.
			if (page.getParent() != parent)
			{
				ViewGroup oldParent = (ViewGroup) page.getParent();
				if (oldParent != null)
					oldParent.removeView(page);
				parent.addView(page);
			}
			result = page;
		}
		else
		{
			// Positions outside 0 to 3 fall back to the PagerAdapter default.
			result = super.instantiateItem(parent, position);
		}
		return result;
	}
	
	@Override
	public void destroyItem(ViewGroup parent, int position, Object obj)
	{
		// do nothing
		return;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object obj)
	{
		// Each page object is the list view itself.
		return (view == obj);
	}
	
	@Override
	public int getCount()
	{
		return pageCount;
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{
		return;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
		// do nothing..
		return;
	}

	@Override
	public void onPageSelected(int index)
	{
		// Index 0 and any unmatched index select the first tab. The tag bar is selected by child
		// position, found with indexOfChild, rather than by tab number.
		RadioButton button = fragment.firstTab;
		
		if (index == 1)
			button = fragment.secondTab;
		else if (index == 2)
			button = fragment.thirdTab;
		else if (index == 3)
			button = fragment.fourthTab;
		fragment.tagBar.selectTab(fragment.tagBar.indexOfChild(button));
		return;
	}
}
