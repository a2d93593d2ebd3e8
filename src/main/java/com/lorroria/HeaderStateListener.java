package com.lorroria;

public interface HeaderStateListener {

	/**
	 * Called by XHeader when its collapse animation reaches a pull distance of 0.
	 */
	void onStateChanged(XHeader headerView, XHeader.State state);

}
