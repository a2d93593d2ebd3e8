/*
 * Back button for WebViewActivity. With brackEnabled off, it finishes the activity at once. With
 * it on, it steps back in the WebView history and finishes only when there is no earlier page.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

class WebViewBackListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.brackEnabled) {
            ActivityUtils.finishActivityBackward(this.activity);
        } else if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        } else {
            ActivityUtils.finishActivityBackward(this.activity);
        }
    }
}
