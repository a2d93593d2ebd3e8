/*
 * Result of an immediate purchase, carrying only the buyId string.
 */
package com.welsavo.entities;

/**债权转让区-立即购买
 */
public class TransferZoneBuyNow {
	
	public String buyId;
}
