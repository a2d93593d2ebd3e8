package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.view.View;

import com.welsavo.App;
import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

/**
 * Opens the user agreement page in WebViewActivity. The page path goes through App.buildUrl
 * before it is passed as "url".
 */
class AgreementClickListener implements View.OnClickListener {
  final ConfirmPurchaseFragment fragment;

  AgreementClickListener(ConfirmPurchaseFragment f) {
    fragment = f;
  }

  /**
   * Handles click the agreements.
   */
  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.putExtra("title", "用户协议");
    intent.putExtra("url",
        App.buildUrl("/common/userAgreement.htm"));
    intent.setClass(fragment.getActivity(), WebViewActivity.class);
    ActivityUtils
        .startActivityForward(fragment.getActivity(), intent);
  }
}
