/*
 * Type selection listener that ignores the chosen index and only triggers MyAssets' back handling.
 */
package com.welsavo;

import com.welsavo.frag.bankauth.TypeSelectListener;

/** Type selector listener. */
class MyAssetsIndexListener implements TypeSelectListener {
	final MyAssets assets;

	MyAssetsIndexListener(final MyAssets assets) {
		this.assets = assets;
	}

	@Override
	public void onTypeSelected(final int list) {
		assets.onBackPressed();
	}
}
