/*
 * Dismisses the soft keyboard for all five RegisterFragment inputs on click by asking the input
 * method manager to hide input for each field's window token in turn.
 */
package com.welsavo.frag.regestlogin;

import android.view.View;

// 收起所有输入框的软键盘
class HideKeyboardListener implements View.OnClickListener {

final RegisterFragment fragment;

HideKeyboardListener(RegisterFragment frag) {
    fragment = frag;
	}

@Override
public void onClick(View v) {

    // Flags 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the keyboard is hidden
    // however it was opened.
    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.phoneInput.getWindowToken(), 0);
    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.passwordInput.getWindowToken(), 0);
    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.smsCodeInput.getWindowToken(), 0);
    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.inviteCodeInput.getWindowToken(), 0);
    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.passwordConfirmInput.getWindowToken(), 0);
	}

}
