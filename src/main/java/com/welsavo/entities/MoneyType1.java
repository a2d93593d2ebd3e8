/*
 * Response wrapper holding a code, a message and a list of MoneyType key and value results.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**付息贷款计算器-详情
 */
public class MoneyType1 {
	public static final String TAG = MoneyType1.class.getSimpleName();
	public String code;
	public String mes;
	public ArrayList<MoneyType>	results;
	
}
