/*
 * Callback carrying the new integer value after it changes.
 */
package com.welsavo.view;

public interface ValueListener {
		public void onValueChanged(int value);
}
