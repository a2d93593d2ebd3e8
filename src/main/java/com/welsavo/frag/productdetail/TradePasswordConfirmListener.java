/*
 * Checks the trade password typed into the fragment's password field and submits it.
 */
package com.welsavo.frag.productdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.welsavo.util.ToastUtils;

class TradePasswordConfirmListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;
    private final PopupWindow popupWindow;

    TradePasswordConfirmListener(PurchaseConfirmFragment frag, PopupWindow popupWindow)
    {
        this.fragment = frag;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        String pwd = fragment.passwordInput.getText().toString();
        // An empty entry only shows a toast and leaves the popup open so the user can type.
        // Otherwise the popup closes before submitPassword is called with the text.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入交易密码！");
        }
        else {
            popupWindow.dismiss();
            fragment.submitPassword(pwd);
        }
    }
}
