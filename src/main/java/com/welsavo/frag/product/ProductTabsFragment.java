/*
 * Hosts the product category pager with a tab indicator and a two-tab header. newInstance stores
 * the starting tab and a SelectionCallback. onCreateView builds the pager, highlights the first
 * header tab, wires its click to that callback and selects the starting tab; -1 leaves the
 * indicator's default.
 */
package com.welsavo.frag.product;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.viewpage.TabPageIndicator;
import com.utils.FragmentUtil;

public class ProductTabsFragment extends Fragment {
	private TextView tab1;
	private TextView tab2;
	private TextView divider;
	private LinearLayout tabContainer;
	/**
	 * The order sets the pages and their titles. ProductListFragment.newInstance turns each name
	 * into a product type code.
	 */
	static final String[] PRODUCT_NAMES = new String[] { "小贷宝", "华快宝", "华利宝","小票宝" };
	private FragmentManager fragmentManager;
	private TabPageIndicator indicator;
	private RepayTabsFragment repayTabs;
	SelectionCallback listener;
	private int currentTab;
	/**
	 * Before onCreateView the indicator is null, so the value is only stored and is applied when
	 * the view is built. -1 skips selection.
	 */
	public void setCurrentTab(int i) {
		currentTab = i;
		if (i != -1 && indicator != null)
			indicator.setCurrentItem(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Activity-level manager used by showFragment, separate from the child manager that holds
		// the pager pages.
		fragmentManager = getActivity().getSupportFragmentManager();
	}

	public static ProductTabsFragment newInstance(int currentTab,
			SelectionCallback cb) {
		ProductTabsFragment fragment = new ProductTabsFragment();
		fragment.currentTab = currentTab;
		fragment.listener = cb;
		return fragment;
	}

	void selectItem(SelectionCallback cb) {
		cb.onSelect();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_tab_products,
				container, false);
		ProductPagerAdapter mAdapter = new ProductPagerAdapter(this,
				getChildFragmentManager());
		tab1 = (TextView) rootView.findViewById(R.id.tab1);
		tab2 = (TextView) rootView.findViewById(R.id.tab2);
		divider = (TextView) rootView.findViewById(R.id.divider);
		tabContainer = (LinearLayout) rootView
				.findViewById(R.id.tab_container);

		divider.setVisibility(View.GONE);
		tabContainer.setVisibility(View.VISIBLE);
		tab1.setTextColor(getResources().getColor(R.color.red));
		tab2.setTextColor(Color.WHITE);
		tabContainer.setBackgroundResource(R.drawable.product_bg);
		tab1.setOnClickListener(new ProductTabsClickListener(this));
		ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setAdapter(mAdapter);
		// With four pages, a limit of 4 keeps every page attached, so swiping does not rebuild the
		// lists.
		pager.setOffscreenPageLimit(4);

		indicator = (TabPageIndicator) rootView.findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		if (currentTab != -1)
			indicator.setCurrentItem(currentTab);
		return rootView;
	}

	void showFragment(Fragment f) {
		// Uses the manager from onCreate, not the child manager, so f goes into content_container
		// rather than into the pager.
		FragmentUtil.showFragmentInContainer(fragmentManager, f,
				R.id.content_container, MainActivity.TAG);

	}
}
