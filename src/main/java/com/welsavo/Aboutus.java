/*
 * Shows one fixed remote page in a WebView with zoom and JavaScript turned on. The page sits under
 * a title bar that has a back button.
 */
package com.welsavo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Aboutus extends BaseTitleActivity {

	/**
	 * This address is loaded unchanged each time the screen is created.
	 */
	private String ABOUTS_URL = "http://www.invest-site.example/micro/microDivRegedit.jsp?inviteId=";

	private WebView mWebView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fg_aboutus_activity);

		mWebView = (WebView)findViewById(R.id.webView1);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true); // zoom softbuttons
		webSettings.setJavaScriptEnabled(true);
		// The page load starts before the title bar is set up. Both happen during onCreate, before
		// the screen first appears.
		mWebView.loadUrl(ABOUTS_URL);
		initTitleBar("关于我们", true, false);
	}

}
