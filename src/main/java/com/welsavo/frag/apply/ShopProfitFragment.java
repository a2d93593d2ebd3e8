/*
 * Hosts the two profit tabs. onCreateView sets the title, puts a ProfitPagerAdapter on the pager
 * through the child fragment manager and links the TabPageIndicator to it. The back label forwards
 * to the listener.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;
import com.welsavo.viewpage.TabPageIndicator;

public class ShopProfitFragment extends BaseFragment {

	private ShopProfitListener listener;
	/**
	 * The order must match ProfitDetailFragment's types: index 0 is investment and index 1 is
	 * extra profit.
	 */
	static final String[] tabTitles = new String[] { "投资收益", "额外收益" };
	public static ShopProfitFragment newInstance(ShopProfitListener listener) {
		ShopProfitFragment profitFragment = new ShopProfitFragment();
		profitFragment.listener = listener;
		return profitFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shop_profit, container, false);
		ViewUtils.inject(this, view);	
		
		setupTitle(view, "店铺收益", true, false);
		
		ProfitPagerAdapter adapter = new ProfitPagerAdapter(this, getChildFragmentManager());
		ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
		pager.setAdapter(adapter);
		
		// With the limit equal to the tab count, the neighbouring tab is kept alive rather than
		// recreated on each switch.
		pager.setOffscreenPageLimit(tabTitles.length);
		TabPageIndicator indicator = (TabPageIndicator) view.findViewById(R.id.indicator);
		indicator.setViewPager(pager);
		
		return view;
	}

	/**
	 * Nothing happens when no listener was passed to newInstance.
	 */
	@OnClick(R.id.backLabel) public void onBackClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}
}
