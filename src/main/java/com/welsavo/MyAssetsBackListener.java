/*
 * Refreshable whose refresh callback triggers MyAssets' back handling instead of reloading any
 * data.
 */
package com.welsavo;

import com.welsavo.frag.bankauth.Refreshable;

/** Simple listener. */
class MyAssetsBackListener implements Refreshable {
	final MyAssets assets;

	MyAssetsBackListener(final MyAssets assets) {
		this.assets = assets;
	}

	@Override
	public void refresh() {
		assets.onBackPressed();
	}
}
