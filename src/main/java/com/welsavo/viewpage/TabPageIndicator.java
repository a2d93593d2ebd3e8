/*
 * Shows a scrolling strip of text tabs, one for each page of a bound ViewPager, and keeps the tab
 * and page selections in step in both directions. setViewPager must be called first, with the
 * adapter already set; it registers the strip as a page-change listener and builds the tabs. A tap
 * on a tab and a swipe (through onPageSelected) both end in setCurrentItem, which moves the pager,
 * makes the chosen tab bold and scrolls it into the middle of the strip.
 */
package com.welsavo.viewpage;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页签条：为 ViewPager 的每一页显示一个页签（文字为 getPageTitle），点击页签切换页面，
 * 翻页时选中对应页签并滚动到可见处。
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	private static final int TAB_PADDING_DP = 12;

	private final LinearLayout tabLayout;
	private ViewPager viewPager;
	private int selectedIndex;

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Builds one tab per page of the pager's adapter, which must already be set.
	 */
	public void setViewPager(ViewPager view) {
		// Rebinding the same pager returns early, so the listener is never added twice.
		if (viewPager == view) {
			return;
		}
		// The previous pager is unhooked first so that its swipes stop reaching this strip.
		if (viewPager != null) {
			viewPager.removeOnPageChangeListener(this);
		}
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		viewPager = view;
		viewPager.addOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	/** 按适配器的页数和标题重建页签 */
	public void notifyDataSetChanged() {
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// Converts 12 dp to pixels for this screen's density, for example 24 px at density 2.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TAB_PADDING_DP,
				getResources().getDisplayMetrics());
		for (int i = 0; i < adapter.getCount(); i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			tab.setFocusable(true);
			tab.setOnClickListener(new TabClickListener(this, i));
			// Tabs share the width equally; the strip scrolls only when they do not fit.
			tabLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// Reapplies the selection to the new tabs, because removeAllViews dropped the old selected
		// state.
		setCurrentItem(viewPager.getCurrentItem());
		requestLayout();
	}

	/** 切换到第 item 页并选中其页签 */
	public void setCurrentItem(int item) {
		if (viewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		// This is set before viewPager.setCurrentItem, which can call onPageSelected at once;
		// because selectedIndex already matches, onPageSelected does not run setCurrentItem again.
		selectedIndex = item;
		viewPager.setCurrentItem(item);
		int count = tabLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			boolean selected = (i == item);
			tab.setSelected(selected);
			tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
			if (selected) {
				scrollToTab(tab);
			}
		}
	}

	public int getCurrentItem() {
		return selectedIndex;
	}

	private void scrollToTab(final View tab) {
		post(new Runnable() {
			@Override
			public void run() {
				// Posted so that the tab has been laid out first. The scroll centres the tab: a
				// tab at left 300 with width 100 in a 400-wide strip gives 300 - 150 = 150.
				smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
			}
		});
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (position != selectedIndex) {
			setCurrentItem(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
