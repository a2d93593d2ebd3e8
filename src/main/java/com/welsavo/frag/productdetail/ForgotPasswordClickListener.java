/*
 * Click handler that only shows a fixed toast about recovering the trade password, without opening
 * a screen or sending a request.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.util.ToastUtils;

class ForgotPasswordClickListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;

    ForgotPasswordClickListener(PurchaseConfirmFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v)
    {
        ToastUtils.showToast("找回交易密码");
    }
}
