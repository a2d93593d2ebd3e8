/*
 * Routes purchase events to Activityproduct: completion acts as a back press, and a submit passes
 * the project name and rate to showInfo.
 */
package com.welsavo.frag.productdetail;

//---------------------------------------------------------------------------//
//                                   CALLBACK CLASSES.                                 //
//---------------------------------------------------------------------------//

class ProductBackCallbacks implements PurchaseListener {

  final Activityproduct activity;

  ProductBackCallbacks(Activityproduct a) {
    activity = a;
  }

  @Override
  public void onComplete() {
    activity.onBackPressed();
  }

  @Override
  public void onSubmit(String projectName, String rate) {
    activity.showInfo(projectName, rate);
  }
}
