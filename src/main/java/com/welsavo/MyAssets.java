/*
 * Hosts a balance page and funds detail pages in main_content, choosing the first page from the
 * type extra. Listeners for the detail and unpaid principal pages are built once at field
 * initialisation and shared by every new instance. The balance page is kept for the life of the
 * activity and can be told to refresh its amounts.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.bankauth.BalanceFragment;
import com.welsavo.frag.bankauth.FundsDetailFragment;
import com.welsavo.frag.bankauth.Refreshable;
import com.welsavo.frag.bankauth.TypeSelectListener;
import com.welsavo.frag.bankauth.UnpaidPrincipalFragment;
import com.utils.FragmentUtil;

public class MyAssets extends BaseActivity {

	public static final String TAG = MyAssets.class.getSimpleName();

	protected TypeSelectListener onEventListener = new MyAssetsIndexListener(
			this);
	protected Refreshable onItemListener = new MyAssetsBackListener(this);
	FragmentManager fragmentManager;

	void addFragment(Fragment frag) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, frag,
				R.id.main_content, TAG, -1, -1);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.fragment_container_content);

		readTypeFromIntent();
		// Example: type 3 opens the detail page on tab 1 and type 4 opens it on tab 2. A value of
		// -1 (no extra) or any other value shows the balance page.
		if (type == -1) {
			showAssetsFragment();
		} else if (type == 3) {
			showDetailFragment(1);
		} else if (type == 4) {
			showDetailFragment(2);
		} else {
			showAssetsFragment();
		}
	}

	private void readTypeFromIntent() {
		Intent intent = getIntent();
		type = intent.getIntExtra("type", -1);
	}

	private int type = -1;
	private BalanceFragment assetsFragment;

	void showAssetsFragment() {
		// Created and added only once. Later calls do not show it again.
		if (assetsFragment == null) {
			assetsFragment = BalanceFragment.newInstance(new MyAssetsActionListener(this));
			addFragment(assetsFragment);
		} 
	}


	/* 刷新余额：重新获取用户信息后更新余额页面 */
	void refreshBalance() {
		new MyAssetsRefreshTask(this, fragmentManager, this).execute();
	}

	final void showAmounts() {
		// Has no effect until the balance page has been created.
		if (assetsFragment != null) {
			assetsFragment.refreshAmounts();
		}
	}

	private FundsDetailFragment detailFragment;

	/**
	 * Shows the same page as showDetailFragment, but through App.showFragment instead of
	 * FragmentUtil.
	 */
	void showDetailFragmentWithApp(int currentTab) {
		detailFragment = FundsDetailFragment.newInstance(onEventListener,currentTab);
		App.showFragment(fragmentManager, detailFragment, R.id.main_content, TAG);
	}

	void showDetailFragment(int currentTab) {
		detailFragment = FundsDetailFragment.newInstance(onEventListener,currentTab);
		FragmentUtil.showFragmentInContainer(fragmentManager, detailFragment,
				R.id.main_content, TAG);
	}

	private UnpaidPrincipalFragment balanceFragment;

	protected void showBalanceFragment() {
		balanceFragment = UnpaidPrincipalFragment
				.newInstance(onItemListener);
		App.showFragment(fragmentManager, balanceFragment, R.id.main_content,
				TAG);
	}

}
