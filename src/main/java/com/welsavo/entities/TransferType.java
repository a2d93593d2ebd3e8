/*
 * Same shape as MoneyType: a pkey with its amount in pvalue.
 */
package com.welsavo.entities;

/**付息贷款计算器-详情
 */
public class TransferType {
	public static final String TAG = TransferType.class.getSimpleName();
	
	public String pkey;
	/**金额-*/
	public String pvalue;
	
}
