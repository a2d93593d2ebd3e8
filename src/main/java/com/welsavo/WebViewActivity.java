/*
 * Shows a web page or inline HTML passed in the launching Intent. onCreate binds the views,
 * configures the WebView, then reads the extras and loads content, in that order because loading
 * needs both the views and the settings. The title, url, data and isbrack extras decide what is
 * shown and how the back key behaves. The back key either closes the activity or steps back
 * through the page history.
 */
package com.welsavo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.util.ActivityUtils;
import com.welsavo.view.TitleLinearlayout;

/**
 * 在线加载,访问网页
 * 
 */
@SuppressLint("JavascriptInterface")
public class WebViewActivity extends BaseActivity {
	WebView webView;
	ProgressBar progressBar;
	private Button rightButton;
	private TextView titleText;

	private String title, url, htmlData;
	private TitleLinearlayout titleBar;
	private RelativeLayout titleLayout;
	/**
	 * Read from the isbrack extra, default true; when false, the back key closes the activity
	 * instead of walking the page history.
	 */
	boolean brackEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_d_web_layout);

		initViews();
		initWebView();
		loadIntentData();
	}

	private void initViews() {
		titleBar = (TitleLinearlayout) findViewById(R.id.m_title_bar);
		titleLayout = (RelativeLayout) findViewById(R.id.m_rl_title_bar);
		rightButton = (Button) findViewById(R.id.m_return_back_button);
		// 0 is View.VISIBLE.
		rightButton.setVisibility(0);
		titleText = (TextView) findViewById(R.id.m_title_text);

		webView = (WebView) findViewById(R.id.m_web_view);
		progressBar = (ProgressBar) findViewById(R.id.m_progress_bar);
		// Brought to the front so the progress bar is drawn above the WebView.
		progressBar.bringToFront();
		rightButton.setOnClickListener(new WebViewBackListener(this));
	}

	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		// No-cache mode together with clearCache(true) makes each load fetch from the network
		// rather than from stored copies.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.clearCache(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebViewChromeClient(this));
	}

	private void loadIntentData() {
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		url = intent.getStringExtra("url");
		htmlData = intent.getStringExtra("data");
		brackEnabled = intent.getBooleanExtra("isbrack", true);
		// 如果是点击的红包规则需要设置背景
		if ("红包规则".equals(title)) {
			titleBar.titleView.setBackgroundResource(R.drawable.m_red_pack_bg);
			titleLayout.setBackgroundResource(R.drawable.m_red_pack_bg);
		}
		// The default title is used when the extra is missing.
		if (title == null)
			title = "淘淘金";

		titleText.setText(title);
		// Inline data takes priority over url when both extras are present.
		if (htmlData != null) {
			// loadData treats its string as URL-encoded, so % and # are escaped. % is replaced
			// first, or the %23 produced for # would become %2523; for example "50%" becomes
			// "50%25".
			webView.loadData(htmlData.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
		} else if (url != null) {
			if (!url.contains("http"))
				url = "http://" + url;
			webView.loadUrl(url);
		}
	}

	// 点击手机的返回按键 首先看一下网页可不可以返回，如果可以返回执行webview的goBack()方法，否则关闭当前Activity
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With back disabled, the key closes the activity even if the page has history.
		if (!brackEnabled && keyCode == KeyEvent.KEYCODE_BACK)
			ActivityUtils.finishActivityBackward(this);
		else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (webView.canGoBack())
				webView.goBack();
			else
				ActivityUtils.finishActivityBackward(this);
		} else {
			// Keys other than back fall through to the default handling.
			return super.onKeyDown(keyCode, event);
		}
		// Returning true marks the back key as consumed, so the default back behaviour does not
		// also run.
		return true;
	}

	/**
	 * Lets other code close this activity with the same backward transition the back key uses.
	 */
	public void closeActivity() {
		ActivityUtils.finishActivityBackward(this);
	}
}
