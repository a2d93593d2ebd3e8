/*
 * Maps detail-page events onto Activityproduct: the bottom action finishes the activity backward,
 * "more" opens the history page, and a successful submit shows the status page.
 */
package com.welsavo.frag.productdetail;

import com.welsavo.util.ActivityUtils;

class ProductNavCallbacks implements ProductDetailListener {
  
  final Activityproduct activity;
  
  ProductNavCallbacks(Activityproduct a) {
    activity = a;
  }
  
  @Override
  public void onBottomClick() {
    ActivityUtils.finishActivityBackward(activity);
  }

  @Override
  public void onMoreClick() {
    activity.showHistoryPage();
  }

  @Override
  public void onSubmitSuccess() {
    activity.showStatus();
  }
}
