package com.welsavo;

import com.welsavo.frag.bankauth.BalanceCallback;
import com.welsavo.util.ActivityUtils;

/** Simple callback. */
class MyAssetsActionListener implements BalanceCallback {
	final MyAssets assets;

	MyAssetsActionListener(final MyAssets assets) {
		this.assets = assets;
	}

	/**
	 * Mode 2 opens withdraw and mode 1 recharge; no extra data is passed.
	 */
	@Override
	public void onWithdraw() {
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
	 * Record buttons map to list indices: first 0, second 1, third 2.
	 */
	@Override
	public void onSecondRecordsClick() {
		assets.showRecordList(1);
	}

	@Override
	public void onThirdRecordsClick() {
		assets.showRecordList(2);
	}

	@Override
	public void onFirstRecordsClick() {
		assets.showRecordList(0);
	}

	@Override
	public void onAssetDetailClick() {
		assets.showAssetDetail();
	}
}
