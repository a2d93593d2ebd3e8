/*
 * Callback BankCardFragment uses to leave: on back click and after a successful bind.
 */
package com.welsavo.frag;

public interface BankCardListener {
	void onBack();
}
