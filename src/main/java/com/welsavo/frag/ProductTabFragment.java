/*
 * Shows user products in four tabs, each a ProductAdapter on its own ViewPager page. Tab and page
 * stay in step both ways: TabCheckListener turns a checked tab into a page change, and
 * ProductPagerAdapter turns a selected page into a tab selection. All four lists are filled from
 * SampleData when the view is created.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sample.SampleData;
import com.welsavo.R;
import com.view.TagRadioBarView;

public class ProductTabFragment extends BaseFragment
{
	public static final String TAG21 = ProductTabFragment.class
	        .getSimpleName();
	/**
	 * Set only by newInstance; calls through it check for null.
	 */
	ProductTabCallback listener;
	@ViewInject(R.id.filter_group)
	TagRadioBarView tagBar;
	@ViewInject(R.id.list_pager)
	ViewPager viewPager;
	@ViewInject(R.id.first_filter)
	RadioButton firstTab;
	@ViewInject(R.id.second_filter)
	RadioButton secondTab;
	@ViewInject(R.id.third_filter)
	RadioButton thirdTab;
	@ViewInject(R.id.fourth_filter)
	RadioButton fourthTab;
	/**
	 * The pager adapter and the four list adapters are built with the fragment, so they exist
	 * before onCreateView runs.
	 */
	ProductPagerAdapter pagerAdapter = new ProductPagerAdapter(this);
	@ViewInject(R.id.text_right)
	private TextView helpText;

	ProductAdapter firstList = new ProductAdapter(this);
	ProductAdapter secondList = new ProductAdapter(this);
	ProductAdapter thirdList = new ProductAdapter(this);
	ProductAdapter fourthList = new ProductAdapter(this);
	/**
	 * Order matters: index i is the adapter shown on page i and selected by tab i.
	 */
	ProductAdapter[] productLists = { firstList, secondList, thirdList,
	        fourthList };

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @return A new instance of fragment ProductTabFragment.
	 */
	public static ProductTabFragment newInstance(ProductTabCallback listener)
	{
		ProductTabFragment fragment = new ProductTabFragment();
		fragment.listener = listener;
		return fragment;
	}

	public ProductTabFragment()
	{
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_manage_products,
		        container, false);
		// Injection fills the tab, pager and bar fields used below and wires the click handlers.
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.title_loan_record), true, true, "今天");
		firstList.setItems(SampleData.createUserProducts());
		secondList.setItems(SampleData.createUserProducts());
		thirdList.setItems(SampleData.createUserProducts());
		fourthList.setItems(SampleData.createUserProducts());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pagerAdapter);
		// The first tab is checked before TabCheckListener is attached, so this initial check does
		// not reach that listener.
		firstTab.setChecked(true);
		tagBar.setOnCheckedChangeListener(new TabCheckListener(this));
		return view;
	}
	
	@OnClick(R.id._back_btn)
	public void onBackClick(View button)
	{
		if (listener !=null)
			listener.onBack();
	}
	
	@OnClick(R.id.text_right)
	public void onHelpClick(View button)
	{
		return;
	}
}
