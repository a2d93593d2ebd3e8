/*
 * Runs the gift opening sequence in RedGiftResultDialog, using the views its constructor stored on
 * ActivityRedGift. The third image appears when the watched animation starts; at its end the first
 * image slides up, the content container comes to the front and an auto close is queued.
 */
package com.welsavo.frag.redgift;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class GiftAnimationListener implements Animation.AnimationListener {
    final ActivityRedGift activity;

    GiftAnimationListener(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.thirdImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TranslateAnimation a1 = new TranslateAnimation(0f, 0f, 0f, -200f);
        a1.setDuration(300);
        // Fill-after keeps the image 200 pixels up after the 300 ms slide instead of letting it
        // snap back.
        a1.setFillAfter(true);
        activity.firstImage.bringToFront();
        activity.secondImage.bringToFront();

        activity.firstImage.startAnimation(a1);
        activity.container.setVisibility(View.VISIBLE);
        activity.container.bringToFront();

        // 6秒后自动关闭
        activity.firstImage.postDelayed(new DismissDialogTask(this), 6000);
    }
}
