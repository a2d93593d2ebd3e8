package com.welsavo.frag.leon;

/**
 * Callback with two argument-free hooks, onShowInput and onBack.
 */
public interface LeonListener {
	void onShowInput();
	void onBack();
}
