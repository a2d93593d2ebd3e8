/*
 * Hosts the transfer-zone screens in R.id.container, starting from the TransferZoneList passed as
 * the "item" intent extra. The detail fragment is shown without a back-stack entry and is reused
 * across showZone calls, with its transferZone refreshed each time. The pay confirmation, success
 * list and invest record screens are built anew on each call and added to the back stack through
 * FragmentUtil. The adapter objects handed to each fragment receive this activity.
 */
package com.welsavo.frag.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.entities.TransferZoneList;
import com.welsavo.frag.transfer.investrecord.InvestRecordFragment;
import com.utils.FragmentUtil;

public class TransferZoneActivity extends BaseActivity {

	public static final String TAG = TransferZoneActivity.class
			.getSimpleName();

	TransferZoneList zoneList;
	
	TransferDetailFragment zoneFragment;
	TransferPayFragment confirmFragment;
	TransferSuccessFragment listFragment;
	InvestRecordFragment detailFragment;
	

	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fragment manager and the layout must be ready before loadZone, which places the
		// first fragment into R.id.container.
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.act_zone);
		loadZone();
	}

	public void loadZone() {
		// If the extra is missing, the result is null, and null is still passed on to the detail
		// fragment.
		zoneList = (TransferZoneList) getIntent()
				.getSerializableExtra("item");
		showZone(zoneList);
	}

	void showZone(TransferZoneList zone) {
		if (zoneFragment == null) {
			zoneFragment = TransferDetailFragment.newInstance(new TransferZoneCallbackAdapter(
					TransferZoneActivity.this), zone);
		}
		zoneFragment.transferZone = zone;
		replaceFragment(zoneFragment);
	}

	void showConfirm(String zoneId, String amount) {
		confirmFragment = TransferPayFragment.newInstance(new TransferZoneListenerAdapter(
				TransferZoneActivity.this), zoneId, amount);
		replaceFragmentWithStack(confirmFragment, true);
	}

	void showList(String projectName) {
		listFragment = TransferSuccessFragment.newInstance(new TransferSuccessNavigator(
				TransferZoneActivity.this), projectName);
		replaceFragmentWithStack(listFragment, true);
	}

	void showDetail(String requestNo) {
		detailFragment = InvestRecordFragment.newInstance(new TransferZoneBackHandler(
				TransferZoneActivity.this), requestNo);
		replaceFragmentWithStack(detailFragment, true);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	void replaceFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment,
				R.id.container, TAG);
	}

	void replaceFragmentWithStack(Fragment fragment, boolean addToStack) {
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment,
				R.id.container, TAG, addToStack);
	}
}
