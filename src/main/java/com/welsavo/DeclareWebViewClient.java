package com.welsavo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, hooks its input fields so that a tap on one closes the page.
 */
class DeclareWebViewClient extends WebViewClient {
	final DeclareActivity activity;

	DeclareWebViewClient(DeclareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.injectBackHook();
	}
}
