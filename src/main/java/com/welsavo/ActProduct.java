/*
 * Hosts a product list fragment whose status filter comes from an int in the launch intent, which
 * defaults to 1. start() launches the activity by action and adds the product name only when it
 * has non-blank text. The list is set up in onStart instead of onCreate, so the filter is applied
 * again each time the activity becomes visible.
 */
package com.welsavo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.ProductListFragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

public class ActProduct extends BaseTitleActivity {

	private static final String ACTION_START = "com.welsavo.Product.intent_start";
	private static final String EXTRA_PRODUCT = "product_extra";
	private static final String EXTRA_PRODUCT_TYPE = "product_type_extra";

	public static void start(Context context, String productName,
			int productType) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// A null or blank name is left out, so the extra is absent rather than empty.
		if (productName != null && productName.trim().length() > 0) {
			intent.putExtra(EXTRA_PRODUCT, productName);
		}
		intent.putExtra(EXTRA_PRODUCT_TYPE, productType);
		ActivityUtils.startActivityForward(context, intent);
	}

	public static final String TAG = ActProduct.class.getSimpleName();
	FragmentManager fragmentManager;

	private ProductListFragment productFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();

		setContentView(R.layout.host_activity);
	}

	void addFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment,
				R.id.fragment_container, TAG);
	}

	@Override
	protected void onStart() {
		super.onStart();
		initProduct();
	}

	protected void initProduct() {
		Intent intent = getIntent();
		// Type 1 is used when there is no intent or no type extra.
		int productType = 1;
		if (intent != null) {
			String productName = intent.getStringExtra(EXTRA_PRODUCT);
			if (productName != null && productName.trim().length() > 0) {
			}
			productType = intent.getIntExtra(EXTRA_PRODUCT_TYPE, 1);
		}
		showProductFragment(productType);
	}

	protected void showProductFragment(int productType) {
		// The fragment is built once and kept across onStart calls. Only its filter is updated
		// before it is shown again.
		if (productFragment == null) {
			ProductPickListener listener = new ProductPickListener(this);
			productFragment = ProductListFragment.newInstance(listener);
		}
		productFragment.setStatusFilter(productType);
		addFragment(productFragment);
	}
}
