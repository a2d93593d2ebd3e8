/*
 * Events the home screen raises to its host: retry, more, product, auto-scroll.
 */
package com.welsavo.frag.home;

public interface HomeCallback {

	public void onRetry();

	public void onMoreClick();

	public void onProductClick(String id, String status);

	public void onAutoScrollChanged(int autoScrolling);
}
