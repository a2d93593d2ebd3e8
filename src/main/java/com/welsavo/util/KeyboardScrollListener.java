/*
 * On each layout pass, scrolls a view so a focused view sits just above the on-screen keyboard,
 * and back to the top once the keyboard is gone. The keyboard is inferred from how far the visible
 * window frame falls short of the root view height.
 */
package com.welsavo.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final View focusView;

    KeyboardScrollListener(View scrollView, View focusView) {
        this.view = scrollView;
        this.focusView = focusView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int heightDiff = view.getRootView().getHeight() - r.bottom;
        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...

            int coords[] = new int[2];
            focusView.getLocationInWindow(coords);
            int targetY = coords[1] + focusView.getHeight();

            // Root height 1920, visible bottom 1100 and focus bottom 1300 give a difference of
            // 820, treated as a keyboard, and a scroll of 200; a focus already above the visible
            // bottom gives a negative value that scrolls back.
            int scroll = targetY - r.bottom;
            view.scrollBy(0, scroll);
        } else {
            view.scrollTo(0, 0);
        }
    }
}
