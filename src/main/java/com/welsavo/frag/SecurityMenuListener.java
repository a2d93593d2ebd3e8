/*
 * Navigation callbacks SecurityMenuFragment invokes for its four listener rows.
 */
package com.welsavo.frag;

public interface SecurityMenuListener {
	void onAccountSelected();
	void onBankCardSelected();
	void onTransPwdSelected();
	void onLoginPwdSelected();
}
