/*
 * Maps the purchase callbacks onto the host Activityproduct. A reload shows its purchase page,
 * sign-in finishes it with the backward transition, and done shows its comment page.
 */
package com.welsavo.frag.productdetail;

import com.welsavo.util.ActivityUtils;

class ProductActionCallback implements PurchaseCallbacks {

    final Activityproduct activity;

    ProductActionCallback(Activityproduct activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.showPurchasePage();
    }

    @Override
    public void onSignIn() {
        ActivityUtils.finishActivityBackward(activity);
    }

    @Override
    public void onDone() {
        activity.showCommentPage();
    }
}
