/*
 * The Runnable that HomeFragmentListener posts two seconds after a load-more request.
 */
package com.welsavo.frag.home;

class LoadFailTask implements Runnable {
	final HomeFragmentListener listener;

	LoadFailTask(HomeFragmentListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
	}
}
