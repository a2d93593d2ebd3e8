/*
 * Sends a click on the share button to the sent-list fragment's listener as onShareEnd. Other
 * views, or a missing listener, do nothing.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

class SentRedGiftClickListener implements View.OnClickListener {
	
	final SentRedGiftFragment owner;
	
	SentRedGiftClickListener(SentRedGiftFragment fragment){
		owner=fragment;
	}

	@Override
	public void onClick(View v) {
		if (owner.listener!=null) {
			switch (v.getId()) {
			case R.id.btnShare:
				owner.listener.onShareEnd();
				break;
			default:
				break;
			}
			
		}
	}

}
