/*
 * Keeps the looping banner pager and its indicator dots in step. With N ad views, positions 0 and
 * N+1 act as wrap positions. Once scrolling comes to rest on one of them, the pager jumps without
 * animation to the matching real page and that page's dot is highlighted. Each selection is
 * recorded in currentPage. While autoScrollEnabled is false, a selection also re-arms the delayed
 * scrollTask.
 */
package com.welsavo.frag.home;

import android.support.v4.view.ViewPager;

import com.welsavo.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final HomeFragment3 homeFragment;

	BannerPageChangeListener(HomeFragment3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {

		if (paramInt == ViewPager.SCROLL_STATE_IDLE) {
			if (homeFragment.loopImageViews.size() > 1) {
				if (homeFragment.currentPage < 1) {
					// 首位之前，跳转到末尾（N）
					homeFragment.currentPage = homeFragment.adImageViews.size();
					homeFragment.viewPager.setCurrentItem(homeFragment.currentPage, false);

				} else if (homeFragment.currentPage > homeFragment.adImageViews.size()) {
					// 末位之后，跳转到首位（1）
					homeFragment.viewPager.setCurrentItem(1, false); // false:不显示跳转过程的动画
					homeFragment.currentPage = 1;
				}
			}
			// The dot index is the page minus one. With N = 3, page 2 lights dot 1, and page 4
			// (past the end) lights dot 0.
			int i = homeFragment.currentPage;
			if (i > homeFragment.adImageViews.size()) {
				i = 0;
			} else {
				i--;
			}
			if (homeFragment.indicatorDots != null) {
				for (int j = 0; j < homeFragment.indicatorDots.length; j++) {
					if (j == i) {
						homeFragment.indicatorDots[j].setBackgroundResource(R.drawable.dot_selected);
					} else {
						homeFragment.indicatorDots[j]
								.setBackgroundResource(R.drawable.dot_default);
					}
				}
			}

		}
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat,
			int paramInt2) {

	}

	@Override
	public void onPageSelected(int paramInt) {
		homeFragment.currentPage = paramInt;
		
		if (!homeFragment.autoScrollEnabled) {
			homeFragment.viewPager.removeCallbacks(homeFragment.scrollTask);
			homeFragment.viewPager.postDelayed(homeFragment.scrollTask, 3000L);
		}
		
		if (homeFragment.currentPage > homeFragment.adImageViews.size()) {
			homeFragment.viewPager.setCurrentItem(homeFragment.loopImageViews.size(),
					true);
		}
	}
}
