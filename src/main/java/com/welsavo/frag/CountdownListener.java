package com.welsavo.frag;

/**
 * Outcomes of FindPayPwdFragment. onRestart is called once the pay password has been reset.
 */
public interface CountdownListener {
	public void onCancel();
	public void onDone();
	public void onRestart();
}
