/*
 * Receives the digit string that SMSBroadcastReceiver extracts from an incoming SMS.
 */
package com.welsavo.frag.regestlogin;

public interface SmsCodeListener {
	void onSmsCodeReceived(String code);
}
