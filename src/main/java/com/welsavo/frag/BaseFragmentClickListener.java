/*
 * Routes taps on the title bar's left and right buttons, by view id, to the owning BaseFragment's
 * onLeftClick or onRightClick. Taps on other views are ignored.
 */
package com.welsavo.frag;

import android.view.View;

import com.welsavo.R;

class BaseFragmentClickListener implements View.OnClickListener {
	final BaseFragment fragment;

	BaseFragmentClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_title_left:
			fragment.onLeftClick(view);
			return;
		case R.id.btn_title_right:
			fragment.onRightClick(view);
			return;
		}
	}
}
