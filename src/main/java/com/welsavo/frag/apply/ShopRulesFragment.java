/*
 * Shows the shop rules screen. onCreateView inflates fragment_shop_rules, injects rulesList and
 * sets the title. A tap on the back label calls the listener's onBack when one was given.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ShopRulesFragment extends BaseFragment {
	public static final String TAG15 = ShopRulesFragment.class.getSimpleName();
	
	private ShopRulesListener listener;
	
	@ViewInject(R.id.listView)	ListView rulesList;
	
	/**
	 * The listener is kept only in a field; no arguments Bundle is set.
	 */
	public static ShopRulesFragment newInstance(ShopRulesListener listener) {
		ShopRulesFragment f = new ShopRulesFragment();
		f.listener = listener;	
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shop_rules, container, false);
		ViewUtils.inject(this, view);
		
		setupTitle(view, "店铺规则", true, false);
		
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
