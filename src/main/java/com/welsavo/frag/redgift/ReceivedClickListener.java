package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

/**
 * Routes clicks on the red_gift_face view to the fragment's callback as onLoadMore. Nothing
 * happens without a callback or for other ids.
 */
class ReceivedClickListener implements View.OnClickListener {
	final ReceivedGiftFragment fragment;

	ReceivedClickListener(ReceivedGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.callback != null) {
			switch (v.getId()) {
			case R.id.red_gift_face:
				fragment.callback.onLoadMore();
				break;
			default:
				break;
			}
		}
	}
}
