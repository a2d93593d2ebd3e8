/*
 * Fetches the signed-in user's info and shows the wallet balance on ProductDetailFragment. The
 * reply replaces App.currentUser, and then both the balance label and the host's balance field are
 * set from moneyPack.balanceAmount.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.UserInfoRequest;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

class BalanceRequest extends UserInfoRequest {

  final ProductDetailFragment host;

  public BalanceRequest(ProductDetailFragment fragment,
      FragmentManager fragmentManager, Activity activity) {
    super(fragmentManager, activity);
    this.host = fragment;
    setProgressCallback((ProgressCallback) null);
  }

  @Override
  protected void handleSuccess(FragmentManager fragmentManager,
      Activity activity, ReqResult<UserInfo> result) {
    // Codes "0000" and "0002" are both accepted; any other code only shows the server message and
    // leaves App.currentUser as it was.
    if ("0000".equals(result.code)) {
      App.currentUser = result.results;
    } else if ("0002".equals(result.code)) {
      App.currentUser = result.results;
    } else {
      ToastUtils.showToast(result.mes);
    }
    // Runs after every code, so a failed request still redraws the balance from the previously
    // stored user when there is one; the label is the formatted amount followed by 元.
    if (App.currentUser != null) {
      host.tvBalanceAmount.setText(new StringBuilder(String.valueOf(FormatUtils
          .formatMoney(App.currentUser.moneyPack.balanceAmount))).append("元")
          .toString());
      host.balance = App.currentUser.moneyPack.balanceAmount;
    }
  }
}
