/*
 * Single no-argument callback, onComplete, for reporting that an operation has finished.
 */
package com.welsavo.view;

public interface CompleteListener {
	public void onComplete();
}
