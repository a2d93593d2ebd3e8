/*
 * Navigation actions the product detail page asks its host to perform.
 */
package com.welsavo.frag.transferdetail;

public interface DetailPageCallback{
	public void showConfirm();
	public void showHistory();
	public void showInvestRecords();
	public void onBack();
}
