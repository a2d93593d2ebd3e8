/*
 * Callback interface with a single no-argument action method.
 */
package com.welsavo.frag.home;

public interface ActionListener {
	void onAction();
}
