/*
 * Animates the fragment's linear progress bar on the main looper. Message 0 raises progressCounter
 * by one and posts itself again every 5 ms until the counter reaches progressTarget. Message 1
 * then sets the bar exactly to the target.
 */
package com.welsavo.frag.productdetail;

import android.os.Handler;
import android.os.Message;

class ProductDetailHandler extends Handler {

    final ProductDetailFragment fragment;

    ProductDetailHandler(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (fragment.progressCounter < fragment.progressTarget) {
                    fragment.progressCounter += 1;
                    fragment.progressBar.setProgress(fragment.progressCounter);
                    fragment.progressHandler.sendEmptyMessageDelayed(0, 5);
                } else {
                    // Reset so the next fillProductDetail animates from zero; a target of 40 takes
                    // 40 steps of at least 5 ms each.
                    fragment.progressCounter = 0;
                    fragment.progressHandler.sendEmptyMessageDelayed(1, 5);
                }
                break;
            case 1:
                fragment.progressBar.setProgress(fragment.progressTarget);
                break;
        }
    }
}
