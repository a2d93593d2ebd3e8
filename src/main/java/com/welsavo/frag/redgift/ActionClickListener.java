/*
 * Routes clicks from GiftActionFragment's action button to the fragment's listener as onConfirm.
 * Nothing happens when no listener is set or when the clicked view has any other id.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

class ActionClickListener implements View.OnClickListener {
	final GiftActionFragment fragment;

	ActionClickListener(GiftActionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.listener != null) {
			switch (v.getId()) {
			case R.id.red_gift_action_button:
				fragment.listener.onConfirm();
				break;
			default:
				break;
			}
		}
	}
}
