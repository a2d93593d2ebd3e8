/*
 * Turns home-fragment events into actions on MainActivity. An auto-scroll position opens the
 * detail fragment at that position and checks the orders tab. A product tap opens the product
 * screen, more opens the drawer, and retry closes any open drawers.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.frag.home.HomeCallback;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.util.ActivityUtils;

class MainHomeCallback implements HomeCallback {

    final MainActivity mainActivity;

    MainHomeCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAutoScrollChanged(int pos) {
        this.mainActivity.showDetailFragment(pos);
        // The same flag is set true by MainTabListener.onSelect and false here and by
        // MainPopupListener.
        this.mainActivity.showRegisterByDefault = false;
        this.mainActivity.tabOrders.setChecked(true);
    }

    @Override
    public void onProductClick(String productId, String productState) {
        Intent it = new Intent();
        it.setClass(this.mainActivity, Activityproduct.class);
        it.putExtra("productId", productId);
        it.putExtra("productState", productState);
        it.putExtra("ActivityName", "MainActivity");
        ActivityUtils.startActivityForward(this.mainActivity, it);
    }

    @Override
    public void onMoreClick() {
        this.mainActivity.openDrawer();
    }

    @Override
    public void onRetry() {
        // drawerLayout is checked because it may be null when retry fires.
        if (this.mainActivity.drawerLayout != null) {
            this.mainActivity.drawerLayout.closeDrawers();
        }
    }
}
