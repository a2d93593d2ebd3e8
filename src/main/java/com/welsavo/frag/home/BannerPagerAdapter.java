/*
 * Serves the banner's pages straight from the fragment's loopImageViews list. The list's size is
 * the page count, and each position always maps to the same view instance.
 */
package com.welsavo.frag.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.welsavo.viewpage.OutlineContainer;

class BannerPagerAdapter extends PagerAdapter {
	
	final HomeFragment3 homeFragment;

	BannerPagerAdapter(HomeFragment3 homeFragment) {
		this.homeFragment = homeFragment;
	}
	
	@Override
	public int getCount() {
		return homeFragment.loopImageViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		boolean bln;
		// A page may be wrapped in an OutlineContainer. In that case its first child, not the
		// wrapper, is the key that instantiateItem returned.
		if ((arg0 instanceof OutlineContainer)) {
			bln = (((OutlineContainer) arg0).getChildAt(0) == arg1);
		}
		else {
			bln = (arg0 == arg1);
		}
		return bln;
	}
	
	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        ((ViewPager) paramViewGroup).removeView(homeFragment.loopImageViews.get(paramInt));
    }

	@Override
	public Object instantiateItem(ViewGroup paramViewGroup,int paramInt) {
		View localView = homeFragment.loopImageViews.get(paramInt);
		// The view is registered with the pager for its position before it is added to the
		// container.
		homeFragment.viewPager.setObjectForPosition(localView, paramInt);
		paramViewGroup.addView(localView);
		return localView;
	}
}
