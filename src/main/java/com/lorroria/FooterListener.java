/*
 * Lets a listener hear when the footer settles and decide whether the footer's floor may shrink.
 */
package com.lorroria;

public interface FooterListener {

	void onFooterStateChanged(XFooter footerView, XFooter.State state);

	boolean canLoadMore(XFooter footerView);

}
