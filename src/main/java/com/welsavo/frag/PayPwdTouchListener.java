/*
 * Hides the soft keyboard when PayPwdFragment's container is touched by hiding input from each of
 * the three edit windows. It uses the owner's inputMethodManager, assigned in initViews.
 */
package com.welsavo.frag;

import android.view.MotionEvent;
import android.view.View;

class PayPwdTouchListener implements View.OnTouchListener {
    final PayPwdFragment owner;

    PayPwdTouchListener(PayPwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        //隐藏键盘
        owner.inputMethodManager.hideSoftInputFromWindow(owner.oldPwdEdit.editText.getWindowToken(), 0);
        owner.inputMethodManager.hideSoftInputFromWindow(owner.newPwdEdit.editText.getWindowToken(), 0);
        owner.inputMethodManager.hideSoftInputFromWindow(owner.confirmPwdEdit.editText.getWindowToken(), 0);
        // Returning true reports the touch as consumed.
        return true;
    }
}
