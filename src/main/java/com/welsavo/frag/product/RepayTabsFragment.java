/*
 * Hosts the repayment-type pager. onCreateView refills the shared title list, builds one list page
 * per title and links a tab indicator. It also wires the highlighted header tab to the
 * FilterClickListener given to newInstance.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 按还款方式分类的产品标签页
 * 
 *
 */
public class RepayTabsFragment extends Fragment {
	/**
	 * Static, so shared by every instance. Each onCreateView clears and refills it, and the pager
	 * adapter reads it for the count, the titles and each page's repay type.
	 */
	public static final List<String> TAB_TITLES = new ArrayList<String>();
	FilterClickListener filterListener;
	private FragmentManager fragmentManager;
	private TextView tab1;
	private TextView tab2;
	private TextView divider;
	private LinearLayout tabContainer;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getActivity().getSupportFragmentManager();
	}

	public static RepayTabsFragment newInstance(FilterClickListener listener) {
		RepayTabsFragment fragment = new RepayTabsFragment();
		fragment.filterListener = listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_tab_repay,
				container, false);
		RepayPagerAdapter adapter = new RepayPagerAdapter(this,
				getChildFragmentManager());
		// The fields are crossed: tab1 holds the view with id tab2, so that view gets the red
		// highlight and the filter click.
		tab1 = (TextView) rootView.findViewById(R.id.tab2);
		tab2 = (TextView) rootView.findViewById(R.id.tab1);
		divider = (TextView) rootView.findViewById(R.id.divider);
		tabContainer = (LinearLayout) rootView
				.findViewById(R.id.tab_container);
		divider.setVisibility(View.GONE);
		tabContainer.setVisibility(View.VISIBLE);
		tab1.setTextColor(getResources().getColor(R.color.red));
		tab2.setTextColor(Color.WHITE);
		tabContainer.setBackgroundResource(R.drawable.repay_bg);
		tab1.setOnClickListener(new RepayTabsClickListener(this));
		// Filled before setAdapter below, because the adapter's count and pages come from this
		// list. Without the clear, a second view build would leave eight titles.
		TAB_TITLES.clear();
		TAB_TITLES.add("   全部    ");
		TAB_TITLES.add(" 每月付息 ");
		TAB_TITLES.add(" 到期本息  ");
		TAB_TITLES.add(" 等额本息  ");
		ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// Four pages with a limit of 4 keeps all of them attached.
		pager.setOffscreenPageLimit(4);
		TabPageIndicator indicator = (TabPageIndicator) rootView
				.findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		return rootView;
	}

	void showFragment(Fragment f) {
		// Uses the activity-level manager from onCreate, so f goes into content_container rather
		// than into the pager.
		FragmentUtil.showFragmentInContainer(fragmentManager, f,
				R.id.content_container, MainActivity.TAG);
	}
}
