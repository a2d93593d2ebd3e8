/*
 * Host callbacks for gift submit success, the bottom button and the more link.
 */
package com.welsavo.frag.productdetail;

public interface ProductDetailListener {
	public void onSubmitSuccess();

	public void onBottomClick();

	public void onMoreClick();
}
