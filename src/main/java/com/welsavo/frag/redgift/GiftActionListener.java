/*
 * Callbacks a host supplies to GiftActionFragment: onBack comes from the title bar button,
 * onConfirm from the action button.
 */
package com.welsavo.frag.redgift;

public interface GiftActionListener {
	void onBack();
	void onConfirm();
}
