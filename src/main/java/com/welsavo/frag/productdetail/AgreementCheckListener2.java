/*
 * Keeps the confirm button of ConfirmPurchaseFragment enabled exactly while the agreement checkbox
 * is checked.
 */
package com.welsavo.frag.productdetail;

import android.widget.CompoundButton;

class AgreementCheckListener2 implements CompoundButton.OnCheckedChangeListener {
  final ConfirmPurchaseFragment fragment;

  AgreementCheckListener2(ConfirmPurchaseFragment f) {
    fragment = f;
  }

  /**
   * Handles the click event of agree checkbox.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // Unchecking disables the button, so ConfirmSubmitListener cannot send a purchase until the
    // box is checked again.
    if (checked) {
      fragment.confirmButton.setEnabled(true);
    } else {
      fragment.confirmButton.setEnabled(false);
    }
  }
}
