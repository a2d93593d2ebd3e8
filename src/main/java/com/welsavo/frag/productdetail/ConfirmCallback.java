package com.welsavo.frag.productdetail;

/**
 * This interface handles action events.
 *
 */
public  interface ConfirmCallback {

  /**
   * An cancel action event for current task.
   */
  void onCancel();

  /**
   * An action when submits the purchase page.
   */
  void onPurchase(String projectName, String rate);
}
