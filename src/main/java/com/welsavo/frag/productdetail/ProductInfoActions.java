/*
 * Callback contract for an information page with confirm, cancel and open-detail actions.
 */
package com.welsavo.frag.productdetail;

public interface ProductInfoActions {
	void onConfirm();

	void onCancel();

	void onOpenDetail();
}
