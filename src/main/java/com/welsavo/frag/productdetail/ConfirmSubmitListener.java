/*
 * Sends the purchase order when the confirm button is tapped. It uses the current user's sessionId
 * and vacode, or an empty sessionId when nobody is signed in.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.App;

import java.util.HashMap;

class ConfirmSubmitListener implements View.OnClickListener {
  final ConfirmPurchaseFragment fragment;

  ConfirmSubmitListener(ConfirmPurchaseFragment cp_Frag) {
    fragment = cp_Frag;
  }

  @Override
  public void onClick(View view) {
    HashMap<String, String> param = new HashMap<String, String>();
    if (App.currentUser != null) {
      param.put("sessionId", App.currentUser.sessionId);
      param.put("vacode", App.currentUser.vacode());
    } else {
      param.put("sessionId", "");
    }
    // Disabled before sending so that repeated taps cannot queue more orders;
    // PurchaseRequest.onRequestFinish enables it again.
    fragment.confirmButton.setEnabled(false);
    new PurchaseRequest(fragment, fragment.getChildFragmentManager(),
        fragment.getActivity()).setParams(param);
  }
}
