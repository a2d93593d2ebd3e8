/*
 * Dispatches clicks by view id: only bt_purchase opens the fragment's password popup anchored on
 * that button, and clicks from any other view do nothing.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.R;

class ViewIdClickListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;

    ViewIdClickListener(PurchaseConfirmFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
        case R.id.bt_purchase:
            fragment.showPasswordPopup(v, 0);
            break;
        default:
            break;
        }
    }
}
