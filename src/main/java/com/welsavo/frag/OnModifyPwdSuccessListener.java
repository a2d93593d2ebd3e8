/*
 * Callback that ModifyPwdFragment fires after a successful change and also on back.
 */
package com.welsavo.frag;

public interface OnModifyPwdSuccessListener {
	void onSuccess();
}
