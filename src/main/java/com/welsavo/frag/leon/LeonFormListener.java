/*
 * Form callback. LeonFragment's back button triggers onBack, and a validated submit triggers
 * onSubmit.
 */
package com.welsavo.frag.leon;

public interface LeonFormListener {
	void onBack();
	void onSubmit();
	void onReset();
}
