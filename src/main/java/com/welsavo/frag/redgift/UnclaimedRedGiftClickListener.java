/*
 * Routes the unclaimed screen's left and right buttons to the matching listener methods. Clicks
 * are ignored while no listener is set, and clicks on other views are ignored too.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

class UnclaimedRedGiftClickListener implements View.OnClickListener {
	
	final UnclaimedRedGiftFragment owner;
	
	UnclaimedRedGiftClickListener(UnclaimedRedGiftFragment fragment){
		owner=fragment;
	}

	@Override
	public void onClick(View v) {
		if (owner.listener!=null) {
			switch (v.getId()) {
			case R.id.leftButton:
				owner.listener.onLeftButtonClick();
				break;
			case R.id.rightButton:
				owner.listener.onRightButtonClick();
				break;
			default:
				break;
			}
			
		}
	}
}
