/*
 * Connects ConfirmPurchaseFragment to Activityproduct: cancel goes back, and a completed purchase
 * passes the name and rate to showInfo.
 */
package com.welsavo.frag.productdetail;

class ProductConfirmCallbacks implements ConfirmCallback {
  
  final Activityproduct activity;
  
  ProductConfirmCallbacks(Activityproduct a) {
    activity = a;
  }
  
  @Override
  public void onCancel() {
    activity.onBackPressed();
    
  }
  
  @Override
  public void onPurchase(String name, String rate) {
    activity.showInfo(name, rate);
  }
}
