package com.welsavo.frag;

import com.welsavo.view.PullDownUpdateLayout;

/**
 * Taps on the account and security overview, forwarded to the host activity.
 */
public interface AccountSecurityCallback {
	void onBack();

	void onVerifyRealName();

	void onPhone();

	void onLoginPassword();

	void onBankCard();

	void onSecurityQuestion();

	void onReferee();

	void onRefresh(PullDownUpdateLayout layout);
}
