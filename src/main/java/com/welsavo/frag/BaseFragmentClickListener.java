package com.welsavo.frag;

import android.view.View;

class BaseFragmentClickListener implements View.OnClickListener {
	final BaseFragment fragment;

	BaseFragmentClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * These ids must match the ones setupTitle uses to find the buttons. Clicks from any other
	 * view are ignored.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case 2131231452:
			fragment.onLeftClick(view);
			return;
		case 2131230884:
			fragment.onRightClick(view);
			return;
		}
	}
}
