/*
 * Refresh listener for MoneyDetailActivity: pull-to-refresh calls requestDetail again, while
 * load-more gestures do nothing.
 */
package com.welsavo.frag.moneylist;

import com.lorroria.RefreshListener;

class MoneyDetailActivityListener implements RefreshListener {

    final MoneyDetailActivity activity;

    MoneyDetailActivityListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        activity.requestDetail();
    }

    @Override
    public void onLoadMore() {

    }
}
