/*
 * Shows the invite registration page in a WebView with zoom enabled. The ACT_TYPE extra of the
 * launching intent picks which of two URL fields is loaded.
 */
package com.welsavo;

import android.os.Bundle;
import android.webkit.WebView;

public class InviteRegisterActivity extends BaseActivity {

	/**
	 * save the webView
	 */
	private WebView webView;
	private String actTypeKey = "ACT_TYPE";
	private int defaultActType = 1;
	private int otherActType = 2;
	private String inviteUrl = "http://www.invite.example/micro/microDivRegedit.jsp?inviteId=";
	private String otherInviteUrl = "http://www.invite.example/micro/microDivRegedit.jsp?inviteId=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_register);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setSupportZoom(true);// 支持缩放
		// A missing ACT_TYPE extra falls back to 1, the default type. Any value other than 1, not
		// only 2, selects the second URL field.
		int actType = getIntent().getIntExtra(actTypeKey, defaultActType);
		if (actType == defaultActType) {
			webView.loadUrl(inviteUrl);
		} else {
			webView.loadUrl(otherInviteUrl);
		}
	}
}
