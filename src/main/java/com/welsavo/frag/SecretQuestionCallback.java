/*
 * SecretQuestionFragment2 calls onSuccess after a successful save and onCancel on back.
 */
package com.welsavo.frag;

public interface SecretQuestionCallback {
	void onSuccess();

	void onCancel();
}
