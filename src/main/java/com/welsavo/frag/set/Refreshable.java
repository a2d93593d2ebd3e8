/*
 * Single no-argument callback; SsMainFrag receives one through newInstance.
 */
package com.welsavo.frag.set;

public interface Refreshable{
	public void refresh();
}
