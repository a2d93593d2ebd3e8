/*
 * Balance screen callback for MyAssets. Withdraw and recharge open RechargeAndWithdraw with modes
 * 2 and 1. The three record buttons open the detail fragment, and the remaining actions show the
 * balance fragment, show help, refresh, or close the activity.
 */
package com.welsavo;

import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.bankauth.BalanceCallback;
import com.welsavo.util.ActivityUtils;

/** Simple callback. */
class MyAssetsActionListener implements BalanceCallback {
	final MyAssets assets;

	MyAssetsActionListener(final MyAssets assets) {
		this.assets = assets;
	}

	@Override
	public void onWithdraw() {
		// Mode 2 selects withdrawal, with no extra data passed.
		RechargeAndWithdraw.start(assets, 2, null);
	}

	@Override
	public void onRecharge() {
		RechargeAndWithdraw.start(assets, 1, null);
	}

	@Override
	public void onBack() {
		ActivityUtils.finishActivityBackward(assets);
	}

	/**
	 * Record buttons map to the funds detail types: first 0 (all), second 1 (balance), third 2
	 * (frozen).
	 */
	@Override
	public void onSecondRecordsClick() {
		assets.showDetailFragmentWithApp(1);
	}

	@Override
	public void onThirdRecordsClick() {
		assets.showDetailFragmentWithApp(2);
	}

	@Override
	public void onFirstRecordsClick() {
		assets.showDetailFragmentWithApp(0);
	}

	@Override
	public void onAssetDetailClick() {
		assets.showBalanceFragment();
	}

	@Override
	public void onHelpClick() {
		// The help text comes from the balance_help string resource and is shown in a message
		// dialog with no listener.
		MessageDialog.show(assets.getSupportFragmentManager(), App.getStringById(R.string.balance_help), null);
	}

	@Override
	public void onRefreshClick() {
		assets.refreshBalance();
	}
}
