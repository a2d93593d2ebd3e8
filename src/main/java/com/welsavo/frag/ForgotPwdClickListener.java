/*
 * Click handler for the call button in PwdOptionFragment's forgot-password popup; it only shows a
 * toast and uses neither the owner nor the clicked view.
 */
package com.welsavo.frag;

import android.view.View;

import com.welsavo.util.ToastUtils;

class ForgotPwdClickListener implements View.OnClickListener {
    final PwdOptionFragment owner;

    ForgotPwdClickListener(PwdOptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        ToastUtils.showToast("找回交易密码");
    }
}
