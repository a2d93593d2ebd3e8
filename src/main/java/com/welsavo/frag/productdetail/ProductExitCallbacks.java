/*
 * Leaves the product screen in one of three ways. The backward exits finish the activity and then
 * set App.needRefresh; the other paths open MainActivity with frag_type 2 or 5.
 */
package com.welsavo.frag.productdetail;

import android.content.Intent;

import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.util.ActivityUtils;

class ProductExitCallbacks implements ProductInfoActions {
  
  final Activityproduct activity;
  
  ProductExitCallbacks(Activityproduct a) {
    activity = a;
  }
  
  @Override
  public void onOpenDetail() {
    ActivityUtils.finishActivityBackward(activity);
    App.needRefresh = true;
  }
  
  @Override
  public void onConfirm() {

    // MainActivity is reopened with frag_type 2 only when activityName is exactly "MainActivity";
    // any other value, null included, finishes backward.
    if ("MainActivity".equals(activity.activityName)) {
      Intent intent = new Intent();
      intent.setClass(activity, MainActivity.class);
      intent.putExtra("frag_type", 2);
      ActivityUtils.startActivityForward(activity, intent);
    } else {
      // Backward to other activity.
      ActivityUtils.finishActivityBackward(activity);
      App.needRefresh = true;
    }
  }

  @Override
  public void onCancel() {
    Intent intent = new Intent();
    intent.setClass(activity, MainActivity.class);
    intent.putExtra("frag_type", 5);
    ActivityUtils.startActivityForward(activity, intent);
  }
}
