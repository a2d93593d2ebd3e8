/*
 * Mirrors WebView loading progress on WebViewActivity's progress bar, hiding the bar at 100 and
 * showing and updating it below that. It then passes the event on to the default WebChromeClient.
 */
package com.welsavo;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; below it, a bar left INVISIBLE is shown again.
        if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
        } else {
            // Only INVISIBLE is switched back to visible, so a bar set to GONE stays hidden while
            // its progress value is still updated.
            if (View.INVISIBLE == this.activity.progressBar.getVisibility()) {
                this.activity.progressBar.setVisibility(View.VISIBLE);
            }
            this.activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

}
