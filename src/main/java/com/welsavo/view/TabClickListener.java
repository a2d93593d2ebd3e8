package com.welsavo.view;

import android.view.View;

/**
 * A tap on the tile's badge is handled as a tap on the tile.
 */
class TabClickListener implements View.OnClickListener {
	final TTJAcount owner;

	TabClickListener(TTJAcount owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onClick(v);
	}
}
