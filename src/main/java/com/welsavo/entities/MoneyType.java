/*
 * One key and value pair, where pvalue carries the amount as text.
 */
package com.welsavo.entities;

/**付息贷款计算器-详情
 */
public class MoneyType {
	public static final String TAG = MoneyType.class.getSimpleName();
	
	public String pkey;
	/**金额-*/
	public String pvalue;
	
}
