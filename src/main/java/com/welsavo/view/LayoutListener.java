package com.welsavo.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Registered by TTJEditTextNew.bindLayoutViews. While the field has focus and the soft keyboard
 * covers the bottom of the window, anchorView is scrolled up just enough to show contentView
 * above it; otherwise it is scrolled back to 0.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	/** Window height hidden at the bottom above which the keyboard counts as shown. */
	private static final int KEYBOARD_MIN_HEIGHT = 100;

	final TTJEditTextNew owner;
	private boolean focused = false;

	LayoutListener(TTJEditTextNew owner) {
		this.owner = owner;
	}

	void onFocusChanged(boolean hasFocus) {
		focused = hasFocus;
	}

	@Override
	public void onGlobalLayout() {
		if (owner.anchorView == null || owner.contentView == null) {
			return;
		}
		Rect visible = new Rect();
		owner.anchorView.getWindowVisibleDisplayFrame(visible);
		int hiddenHeight = owner.anchorView.getRootView().getHeight() - visible.bottom;
		if (focused && hiddenHeight > KEYBOARD_MIN_HEIGHT) {
			int[] location = new int[2];
			owner.contentView.getLocationInWindow(location);
			// The window position already includes the current scroll, so it is added back.
			// Example: a button ending at 900 with the keyboard top at 700 scrolls by 200.
			int scrollY = location[1] + owner.contentView.getHeight() - visible.bottom + owner.anchorView.getScrollY();
			if (scrollY > 0) {
				owner.anchorView.scrollTo(0, scrollY);
			}
		} else if (owner.anchorView.getScrollY() != 0) {
			owner.anchorView.scrollTo(0, 0);
		}
	}
}
