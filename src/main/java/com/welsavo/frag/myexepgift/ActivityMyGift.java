/*
 * Shows the user's gift vouchers on a two-page pager (page 0 "current", page 1 "history") under a
 * two-tab header. onCreate inflates the layout, fills the @ViewInject fields through xUtils, and
 * then wires the pager adapter, the page-change listener and both tab click listeners. Each
 * listener is handed this activity and reaches straight into its package-visible view fields, so
 * those fields must be injected before any listener can fire. A tab click and a swipe restyle the
 * header the same way.
 */
package com.welsavo.frag.myexepgift;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.BaseTitleActivity;
import com.welsavo.R;

/**
 * 体验券
 */
public class ActivityMyGift extends BaseTitleActivity {

	public static final String TAG = ActivityMyGift.class.getSimpleName();
	@ViewInject(R.id.bt_icon) private Button rightButton;
	@ViewInject(R.id.tv_title) private TextView titleView;
	/**
	 * Left package-visible, not private, so the listener classes in this package can restyle these
	 * views and move the pager.
	 */
	@ViewInject(R.id.tab_layout) LinearLayout tabLayout;
	@ViewInject(R.id.tv_current) TextView currentTabView;
	@ViewInject(R.id.tv_history) TextView historyTabView;
	@ViewInject(R.id.exp_view_pager) ViewPager viewPager;
	private FragmentManager fragmentManager;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Handed to GiftPagerAdapter, which builds and keeps the two list fragments through it.
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.activity_exp_gift);
		// Fills the @ViewInject fields from the layout set just above. Every later line and every
		// listener dereferences them, so this call must follow setContentView and come before the
		// wiring.
		ViewUtils.inject(this, this);
		rightButton.setVisibility(View.VISIBLE);
		titleView.setText("我的体验券");
		rightButton.setOnClickListener(new GiftBackClickListener(this));
		GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(this, fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		// Swipes restyle the header through this listener, which keeps it in step with what the
		// tab clicks do.
		viewPager.setOnPageChangeListener(new GiftPageChangeListener(this));
		currentTabView.setOnClickListener(new CurrentTabClickListener(this));
		historyTabView.setOnClickListener(new HistoryTabClickListener(this));
	}

}
