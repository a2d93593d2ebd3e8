package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.view.View;

import com.welsavo.App;
import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

/**
 * Opens the user agreement in WebViewActivity. App.buildUrl turns the relative path into the
 * URL, and the title is passed as an extra.
 */
class UserAgreementClickListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;

    UserAgreementClickListener(PurchaseConfirmFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", App.buildUrl("/common/userAgreement.htm"));
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
    }
}
