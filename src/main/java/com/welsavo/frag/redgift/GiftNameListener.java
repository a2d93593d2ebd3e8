/*
 * Callbacks a host supplies to GiftNameFragment: onBack comes from the title bar, onConfirm from
 * the name button.
 */
package com.welsavo.frag.redgift;

public interface GiftNameListener {
	void onBack();
	void onConfirm();
}
