/*
 * Hosts an order's holding detail and its transfer history in one container. onCreate reads projId
 * and investmentAmount from the intent and shows ProductDetailFragment. showTransferFragment adds
 * ProductHistoryFragment with animation. Each fragment is created once and reused, and its fields
 * are refreshed every time it is shown. The back key pops a fragment when more than one is held
 * and otherwise finishes the activity.
 */
package com.welsavo.frag.moneylist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.frag.transferdetail.ProductHistoryFragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

import java.util.List;

public class MoenyHoldDetailActivity extends BaseActivity {
	public static final String TAG = MoenyHoldDetailActivity.class.getSimpleName();
	private FragmentManager fragmentManager;
	private ProductDetailFragment holdFragment;
	private ProductHistoryFragment transferFragment;
	
	
	private String projId;
	private String projectName;
	private String orderId;
	private String investmentAmount;
	
	private boolean autoLoad;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.hold_detail_activity);
		Intent intent = getIntent();
		projId = intent.getStringExtra("projId");
		// orderId and projectName are not read from the intent, so the detail fragment gets empty
		// strings for them.
		orderId = "";
		projectName = "";
		investmentAmount = intent.getStringExtra("investmentAmount");
		autoLoad = true;
		showHoldFragment();
	}
	
	
	void showFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.container, TAG);
	}
	
	void showFragmentAnimated(Fragment fragment, boolean animatePopExit) {
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment, R.id.container, TAG, animatePopExit);
	}
	
	
	protected void showHoldFragment() {
		if(holdFragment == null){
			holdFragment = ProductDetailFragment.newInstance(new HoldDetailListener(this), autoLoad);
		}
		holdFragment.productId = projId;
		holdFragment.projectType = projectName;
		holdFragment.orderId = orderId;
		holdFragment.investAmount = investmentAmount;
		showFragment(holdFragment);
	}
	
	final void showTransferFragment() {
		if (transferFragment == null) {
			transferFragment = ProductHistoryFragment.newInstance(new HoldTransferListener(this));
		}
		transferFragment.productId = projId;
		showFragmentAnimated(transferFragment, true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
		} 
		// super.onKeyDown runs first for every key. Returning false then reports the event as not
		// consumed, even after the back key has been handled.
		return false;
	}
	
	final void handleBack() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		// A null or empty fragment list does nothing. With hold and transfer both present (size
		// 2), back pops to the hold screen; with the hold screen alone (size 1), the activity
		// finishes.
		if (fragments != null && fragments.size() > 0) {
			
			if (fragments.size() > 1) {
				onBackPressed();
			} else {
				ActivityUtils.finishActivityBackward(this);
			}
		} 
	}
}
