/*
 * Step callbacks; VerifyCallback2 calls onNext once the answers are accepted.
 */
package com.welsavo.frag;

public interface StepListener {
	public void onRetry();

	public void onNext();
}
