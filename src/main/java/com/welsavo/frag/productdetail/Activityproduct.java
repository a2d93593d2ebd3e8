/*
 * Hosts the product screens as fragments in R.id.fragment_container. The intent extras productId,
 * productState, ActivityName and type are read in onCreate; type 0, the default, opens the detail
 * page and any other value opens the product list. The detail, list, comment and history fragments
 * are created once and reused, while the status, info and purchase fragments are built new on each
 * call. Each fragment gets a callback object wrapping this activity and uses it to ask for the
 * next screen. The back key either pops a fragment or finishes the activity, depending on what the
 * fragment manager holds.
 */
package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.welsavo.BaseTitleActivity;
import com.welsavo.R;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;
import com.utils.FragmentUtil;

import java.util.List;

public class Activityproduct extends BaseTitleActivity {

	public static final String CLASS_NAME = Activityproduct.class.getSimpleName();
	private FragmentManager fragmentManager;
	private String productId, productState;
	String activityName;
	private ProductDetailFragment detailFragment;
	private PurchaseConfirmFragment purchaseFragment;
	private InvestRecordFragment commentFragment;
	private ProductDetailFragment2 productListFragment;
	private ConfirmPurchaseFragment statusFragment;
	private ProductInfoFragment infoFragment;
	private InvestRecordFragment2 historyFragment;
	private int type = 0;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.activity_product);
		Intent intent = getIntent();
		productId = intent.getStringExtra("productId");
		productState = intent.getStringExtra("productState");
		activityName = intent.getStringExtra("ActivityName");
		type = intent.getIntExtra("type", 0);
		if (type == 0) {
			showDetailPage();
		} else {
			showProductList();
		}
	}

	/**
	 * Both helpers go through FragmentUtil with CLASS_NAME as the tag. The second one also passes
	 * whether to animate.
	 */
	void showFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.fragment_container, CLASS_NAME);
	}

	void showFragmentOrReplace(Fragment fragment, boolean withAnim) {
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment, R.id.fragment_container, CLASS_NAME, withAnim);
	}

	/**
	 * projId and status are copied from the intent only when the fragment is first created, and
	 * the same instance is shown again later.
	 */
	protected void showDetailPage() {
		if (detailFragment == null) {
			detailFragment = ProductDetailFragment.newInstance(new ProductActionCallback(this));
			detailFragment.projId = productId;
			detailFragment.status = productState;
		}
		showFragment(detailFragment);
	}

	protected void showProductList() {
		if (productListFragment == null) {
			productListFragment = ProductDetailFragment2.newInstance(new ProductNavCallbacks(this));
		}
		showFragment(productListFragment);
	}

	/**
	 * A new status fragment replaces the field each time, so earlier instances are no longer
	 * referenced here.
	 */
	final void showStatus() {
		statusFragment = ConfirmPurchaseFragment.newInstance(new ProductConfirmCallbacks(this));
		showFragmentOrReplace(statusFragment, true);
	}

	void showInfo(String title, String content) {
		infoFragment = ProductInfoFragment.newInstance(new ProductExitCallbacks(this), title, content);
		showFragmentOrReplace(infoFragment, true);
	}

	/**
	 * Needs showDetailPage to have run first, since it passes detailFragment's current
	 * productContent to the purchase page.
	 */
	final void showPurchasePage() {
		purchaseFragment = PurchaseConfirmFragment.newInstance(detailFragment.productContent, new ProductBackCallbacks(this));
		showFragmentOrReplace(purchaseFragment, true);
	}

	final void showCommentPage() {
		if (commentFragment == null) {
			commentFragment = InvestRecordFragment.newInstance(new ProductBackListener(this));
		}
		// Set on every call, not only at creation, so the reused fragment always carries the
		// activity's productId.
		commentFragment.productId = productId;
		showFragmentOrReplace(commentFragment, true);
	}

	final void showHistoryPage() {
		if (historyFragment == null) {
			historyFragment = InvestRecordFragment2.newInstance(new ProductDialogCallbacks(this));
		}
		showFragmentOrReplace(historyFragment, true);
	}

	/**
	 * Runs super first and cancels any toast on every key. Because it always returns false, the
	 * key event is never reported as consumed.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		ToastUtils.cancelToast();
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
			if (fragmentList != null && fragmentList.size() > 0) {
				// With the fragments [detail, purchase], the last one is not an info page, so
				// onBackPressed runs. With just [detail], the activity finishes.
				if (fragmentList.size() > 1) {
					Fragment lastfragment = fragmentList.get(fragmentList.size() - 1);
					// When an info page is on top, back finishes the whole activity instead of
					// only closing the page.
					if (lastfragment instanceof ProductInfoFragment) {
						ActivityUtils.finishActivityBackward(Activityproduct.this);
					} else {
						onBackPressed();
					}
				} else {
					ActivityUtils.finishActivityBackward(Activityproduct.this);
				}

			} else {
				ActivityUtils.finishActivityBackward(Activityproduct.this);
			}
		}
		return false;
	}
}
