/*
 * Loads the step-one purchase details for ConfirmPurchaseFragment and binds them into its views. A
 * "0000" reply is stored as the fragment's productInfo before bindData runs, because bindData
 * reads that field; other codes only show the server message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepProductComfirmVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketConfirmRequest;
import com.welsavo.util.ToastUtils;

//---------------------------------------------------------------------------//
//                                 LOCAL HELPERS                                //
//---------------------------------------------------------------------------//

class ConfirmInfoRequest extends TicketConfirmRequest {

  final ConfirmPurchaseFragment fragment;

  public ConfirmInfoRequest(ConfirmPurchaseFragment fragment,
      FragmentManager fragmentManager, Activity activity) {
    super(fragmentManager, activity);
    this.fragment = fragment;
  }

  @Override
  protected void handleSuccess(FragmentManager fragmentManager,
      Activity activity, ReqResult<ExepProductComfirmVo> result) {
    if ("0000".equals(result.code)) {
      fragment.productInfo = result.results;
      fragment.bindData();
    } else {
      ToastUtils.showToast(result.mes);
    }
  }

  @Override
  public void onRequestFinish() {
    // Runs after success or failure alike, so the confirm button is enabled even when no product
    // details were bound.
    super.onRequestFinish();
    fragment.confirmButton.setEnabled(true);
  }
}
