/*
 * The Runnable that HomeFragmentListener posts two seconds after a pull-to-refresh request.
 */
package com.welsavo.frag.home;

class LoadSuccessTask implements Runnable {
	final HomeFragmentListener listener;

	LoadSuccessTask(HomeFragmentListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
	}
}
