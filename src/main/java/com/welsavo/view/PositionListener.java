/*
 * Callback reporting that an item moved from position to newPosition.
 */
package com.welsavo.view;

public interface PositionListener {
	public void onPositionChanged(int position, int newPosition);
}
