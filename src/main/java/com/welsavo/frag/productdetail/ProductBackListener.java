/*
 * Lets the record page close itself: onLoadMore sends a back press to Activityproduct, and
 * onRefresh does nothing.
 */
package com.welsavo.frag.productdetail;

class ProductBackListener implements RecordCallbacks {
  
  final Activityproduct activity;
  
  ProductBackListener(Activityproduct a) {
    activity = a;
  }
  
  @Override
  public void onRefresh() {
    
  }

  @Override
  public void onLoadMore() {
    activity.onBackPressed();
  }
}
