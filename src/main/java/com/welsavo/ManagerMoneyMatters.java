/*
 * Single-container activity that opens on a ProductTabFragment page and can move to a
 * ManageMoneyFragment page. Both pages are cached after first creation and shown through
 * FragmentUtil with a right-to-left slide.
 */
package com.welsavo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.ManageMoneyFragment;
import com.welsavo.frag.ProductTabFragment;
import com.utils.FragmentUtil;

public class ManagerMoneyMatters extends BaseActivity {

	public static final String TAG = ManagerMoneyMatters.class.getSimpleName();


	void addFragment(Fragment frag) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, frag,
				R.id.main_content, TAG, R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	/**
	 * Reverse-direction slide: the page comes in from the left and the old one leaves to the
	 * right.
	 */
	void replaceFragment(Fragment frag) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, frag,
				R.id.main_content, TAG, R.anim.slide_in_left,
				R.anim.slide_out_right);
	}


	@Override
	public void onBackPressed() {
		// Delegates straight to the default back handling.
		super.onBackPressed();
	}
	protected ProductTabFragment moneyFragment;
	protected ManageMoneyFragment secondaryFragment;
	FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before showMoneyFragment, so that main_content exists.
		setContentView(R.layout.fragment_container_content);
		fragmentManager = getSupportFragmentManager();
		showMoneyFragment();
	}

	protected void showMoneyFragment() {
		if (moneyFragment == null) {
			moneyFragment = ProductTabFragment
					.newInstance(new ManagerMoneyMattersCallback(this));
		}
		addFragment(moneyFragment);
	}

	protected void showSecondaryFragment() {
		if (secondaryFragment == null) {
			secondaryFragment = ManageMoneyFragment.newInstance(new ManagerMoneyMattersRefreshListener(this));
		}
		addFragment(secondaryFragment);
	}

}
