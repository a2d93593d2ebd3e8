/*
 * Button and close callbacks from the unclaimed red-gift screen.
 */
package com.welsavo.frag.redgift;

public interface UnclaimedRedGiftActions {
	
	void onLeftButtonClick();
	
	void onRightButtonClick();
	
	void onClose();
}
