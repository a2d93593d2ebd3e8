/*
 * Feeds the guide page's pre-built views to a ViewPager. The page count comes from
 * guidePage.pageImages, while views are taken from guidePage.pageViews at position modulo its
 * length. Each view added is also returned as the page key, so isViewFromObject only has to
 * compare identities.
 */
package com.welsavo;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/** Pager adapter. */
public class GuidePagerAdapter extends PagerAdapter {

	final GuidePage guidePage;

	public GuidePagerAdapter(final GuidePage guidePage) {
		this.guidePage = guidePage;
	}

	@Override
	public int getCount() {
		// The count follows pageImages, not pageViews; the modulo lookups below keep every
		// position inside pageViews.
		return guidePage.pageImages.length;
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(final View container, final int position,
			final Object object) {
		((ViewPager) container).removeView(guidePage.pageViews[position
				% guidePage.pageViews.length]);
	}

	@Override
	public Object instantiateItem(final View container, final int position) {
		((ViewPager) container).addView(
				guidePage.pageViews[position % guidePage.pageViews.length], 0);
		// The returned view is the key that isViewFromObject matches; with 3 views, position 4
		// maps to index 4 % 3 = 1.
		return guidePage.pageViews[position % guidePage.pageViews.length];
	}
}
