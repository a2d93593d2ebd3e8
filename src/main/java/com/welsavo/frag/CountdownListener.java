package com.welsavo.frag;

/**
 * Outcomes of FindPayPwdFragment. onRestart is not called by that fragment.
 */
public interface CountdownListener {
	public void onCancel();
	public void onDone();
	public void onRestart();
}
