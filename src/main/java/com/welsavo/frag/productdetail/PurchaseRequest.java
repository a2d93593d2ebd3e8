/*
 * Places the purchase order for ConfirmPurchaseFragment. The reply is stored as subInfo whatever
 * its result. Only a resultMes of exactly "suc" hands the shown project name and rate (with the
 * "%" added by bindData) to callback.onPurchase and sets App.needRefresh; otherwise the message is
 * shown as a toast.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.ExepProductSub;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketOrderBuyRequest;
import com.welsavo.util.ToastUtils;

class PurchaseRequest extends TicketOrderBuyRequest {

  final ConfirmPurchaseFragment fragment;

  public PurchaseRequest(ConfirmPurchaseFragment confirmPurchaseFragment,
      FragmentManager fragmentManager, Activity activity) {
    super(fragmentManager, activity);
    this.fragment = confirmPurchaseFragment;
  }

  @Override
  protected void handleSuccess(FragmentManager fragmentManager,
      Activity activity, ReqResult<ExepProductSub> result) {

    fragment.subInfo = result.results;
    if ("suc".equals(fragment.subInfo.resultMes)) {

      fragment.callback.onPurchase(
          fragment.projectNameText.getText().toString(), fragment.rateText
              .getText().toString());

      App.needRefresh = true;
    } else {
      ToastUtils.showToast(fragment.subInfo.resultMes);
    }

  }

  @Override
  public void onRequestFinish() {

    super.onRequestFinish();
    // Pairs with ConfirmSubmitListener, which disabled the button before sending.
    fragment.confirmButton.setEnabled(true);
  }
}
