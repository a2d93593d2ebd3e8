/*
 * Routes main gift screen events to ActivityRedGift. Ready balances and created gifts are stored
 * on the activity before the matching fragment is shown; the record, share and publish clicks
 * switch fragments, and the rules click opens a web page.
 */
package com.welsavo.frag.redgift;

import android.content.Intent;

import com.welsavo.App;
import com.welsavo.WebViewActivity;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.util.ActivityUtils;

class RedGiftEventListener implements RedGiftActionListener {
    final ActivityRedGift activity;

    RedGiftEventListener(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onFaceRedGiftReady(double balance) {
        // money is stored first because later screens read it back, as RedGiftRetryCallback does
        // when it reopens the balance screen.
        activity.money = balance;

        // The second argument is 1 here, and 2 from onPopuRedGiftReady and from
        // RedGiftRetryCallback.
        activity.showBalanceFragment(balance, 1);
    }

    @Override
    public void onBack() {
        // Finishes the activity through ActivityUtils instead of calling onBackPressed like the
        // other callbacks.
        ActivityUtils.finishActivityBackward(activity);
    }

    @Override
    public void onRecordClick() {
        activity.showCreateFragment();
    }

    @Override
    public void onShareClick() {
        activity.showSentFragment();
    }

    @Override
    public void onRulesClick() {
        Intent i = new Intent();
        i.putExtra("url", App.buildUrl("redBag/redBag_rule.htm"));
        i.putExtra("title", "红包规则");
        i.setClass(activity, WebViewActivity.class);
        ActivityUtils.startActivityForward(activity, i);
    }

    @Override
    public void onPublishClick() {
        activity.showResultFragment();
    }

    @Override
    public void onPopuRedGiftReady(double balance) {
        activity.money = balance;
        activity.showBalanceFragment(balance, 2);
    }

    @Override
    public void onCreateRedGift(int hasReceiveMoney, double remainMoney, double balance, RedGiftCreate gift) {
        activity.money = balance;
        activity.gift = gift;
        activity.showUnclaimedFragment(hasReceiveMoney, remainMoney);
    }
}
