/*
 * Dialog actions for Activityproduct: the secondary action goes back, and the primary action does
 * nothing.
 */
package com.welsavo.frag.productdetail;

class ProductDialogCallbacks implements ProductActions {

  final Activityproduct activity;

  ProductDialogCallbacks(Activityproduct a) {
    activity = a;
  }

  @Override
  public void onPrimary() {

  }

  @Override
  public void onSecondary() {
    activity.onBackPressed();
  }
}
