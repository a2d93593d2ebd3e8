/*
 * Connects ListFragment2 to ActivityExepOrder: choosing an order opens its detail page, and back
 * closes the activity through ActivityUtils.finishActivityBackward.
 */
package com.welsavo.frag.exeporder;

import com.welsavo.util.ActivityUtils;

class OrderListCallback implements OrderPageCallback {

    final ActivityExepOrder activity;

    OrderListCallback(ActivityExepOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderSelected(String id) {
        activity.showDetailPage(id);
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivityBackward(activity);
    }

}
