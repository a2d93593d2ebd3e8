/*
 * Callback that receives the entered text when an input popup is confirmed.
 */
package com.welsavo.frag.leon;

public interface InputConfirmListener {
	void confirm(String input);
}
