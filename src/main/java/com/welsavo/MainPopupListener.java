/*
 * A filter tap opens MainActivity's detail fragment with position -1 and clears
 * showRegisterByDefault. The home callback, by contrast, passes the scrolled position.
 */
package com.welsavo;

import com.welsavo.frag.product.FilterClickListener;

class MainPopupListener implements FilterClickListener {

    final MainActivity mainActivity;

    MainPopupListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFilterClick() {
        this.mainActivity.showDetailFragment(-1);
        this.mainActivity.showRegisterByDefault = false;
    }
}
