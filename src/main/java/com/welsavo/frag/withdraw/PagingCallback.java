package com.welsavo.frag.withdraw;

/**
 * Callback for the history screen's back and cancel actions.
 */
public interface PagingCallback {

	public void onCancel();

	public void onBack();
}
