/*
 * Shows a caller-supplied URL in a zoomable WebView, and picks the title bar text from an int
 * type. A type of ABOUT_US or CONTACT_US gets its own title, and any other type gets a third fixed
 * title. Callers use start(), which puts the type and the URL into intent extras that onCreate
 * reads back.
 */
package com.welsavo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welsavo.util.ActivityUtils;

public class AboutusAndNews extends BaseTitleActivity {

	private static final String TYPE_KEY = "type";

	private static final String URL_KEY = "url";

	private static final int ABOUT_US = 1;
	
	public static final int CONTACT_US = 2;

	/**
	 * Any int is accepted as type, and values other than ABOUT_US and CONTACT_US fall into the
	 * last branch of onCreate. The url is passed through as given, even if it is null.
	 */
	public static void start(Activity startingActivity, int type, String url) {
		Intent intent = new Intent(startingActivity, AboutusAndNews.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(URL_KEY, url);
		ActivityUtils.startActivityForward(startingActivity, intent);
	}

	private int type = ABOUT_US;

	WebView mWebView1;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abouts_activity);

		mWebView1 = (WebView)findViewById(R.id.webView1);
		WebSettings webSettings = mWebView1.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true); // zoom softbuttons
		webSettings.setJavaScriptEnabled(true);
		// Wide viewport together with overview mode lets the page lay out at its own declared
		// width and then zoom out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		
		Intent intent = getIntent();
		// An intent with no type extra, such as one not built by start(), is treated as ABOUT_US.
		type = intent.getIntExtra(TYPE_KEY, ABOUT_US);
		String url = intent.getStringExtra(URL_KEY);
		// All three branches load the same url; only the title text differs.
		if (type == ABOUT_US) {
			initTitleBar("关于我们", true, false);
			mWebView1.loadUrl(url);
		} else if (type == CONTACT_US) {
		    initTitleBar(App.getStringById(R.string.contact_us), true, false);
            mWebView1.loadUrl(url);	    
		}else {
			initTitleBar("最新公告", true, false);
			mWebView1.loadUrl(url);
		}
		// Back presses on the title bar's back frame go to AboutusAndNewsBackListener, which holds
		// this activity.
		findViewById(R.id.fl_back).setOnClickListener(new AboutusAndNewsBackListener(this));
	}

}
