/*
 * Forwards a click on the detail screen's footer button to the fragment's listener, along with the
 * current promotion id.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

class RedGiftDetailClickListener implements View.OnClickListener {
	
	final RedGiftDetailFragment owner;
	
	RedGiftDetailClickListener(RedGiftDetailFragment fragment){
		owner=fragment;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, clicks are dropped; clicks on other view ids are ignored.
		if (owner.listener!=null) {
			switch (v.getId()) {
			case R.id.btnFoot:
				owner.listener.onActionClick(owner.promotionId);
				break;
			default:
				break;
			}
			
		}
	}
}
