/*
 * Runnable that forwards a back press to the activity hosting the given fragment when it runs.
 */
package com.welsavo.frag.leon;

class BackPressRunnable implements Runnable {
	final HousePriceFragment fragment;
	
	BackPressRunnable(HousePriceFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		this.fragment.getActivity().onBackPressed();
	}
}
