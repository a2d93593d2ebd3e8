/*
 * Callbacks for ReceivedGiftFragment: onBack comes from its submit button, onLoadMore from
 * ReceivedClickListener.
 */
package com.welsavo.frag.redgift;

public interface GiftPageCallback {
	void onBack();
	void onLoadMore();
}
