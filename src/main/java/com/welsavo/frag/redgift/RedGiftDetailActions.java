/*
 * Callbacks a RedGiftDetailFragment makes for its close button and its footer button.
 */
package com.welsavo.frag.redgift;

public interface RedGiftDetailActions {
	
	void onBack();
	
	void onActionClick(String promotionId);
}
