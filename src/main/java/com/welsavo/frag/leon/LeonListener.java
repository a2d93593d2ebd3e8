package com.welsavo.frag.leon;

/**
 * Callback with two argument-free hooks, onFirst and onSecond.
 */
public interface LeonListener {
	void onFirst();
	void onSecond();
}
