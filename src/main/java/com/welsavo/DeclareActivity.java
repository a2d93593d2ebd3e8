/*
 * Shows a fixed web page in a WebView and lets that page close the screen. The activity registers
 * itself with JavaScript as myobject, and injectBackHook gives every input element a click handler
 * that calls closeSelf.
 */
package com.welsavo;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.welsavo.util.ActivityUtils;

@SuppressLint("JavascriptInterface")
public class DeclareActivity extends BaseActivity{
	private WebView webView;
	// 分享连接
	private String inviteUrl = "http://www.app-host.example/micro/microDivRegedit.jsp?inviteId=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_declare);
		initWebView();
	}

	private void initWebView() {
		webView = (WebView) findViewById(R.id.wv_declare);
		webView.loadUrl(inviteUrl);
		//开启js脚本支持
		webView.getSettings().setJavaScriptEnabled(true);
		//对于JavaScript而言，本地APP是一个Object对象.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// closeSelf carries @JavascriptInterface, which API 17 and above require before a
			// method can be called from the page.
			webView.addJavascriptInterface(this, "myobject");
		}
		webView.setWebViewClient(new DeclareWebViewClient(this));
	}

	/**
	 * 注入网页返回事件
	 */
	public void injectBackHook() {
		// Handlers attach only to the input elements that exist when this script runs, so the page
		// must already be loaded.
		webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"input\"); " +
				"for(var i=0;i<objs.length;i++)  {  "+ "objs[i].onclick=function()  {"+ "    myobject.closeSelf();   }"+ " }" + "}) ()");
	}
	
	/**
	 * 关闭
	 */
	@JavascriptInterface
	public void closeSelf() {
			ActivityUtils.finishActivityBackward(this);
	}

}
