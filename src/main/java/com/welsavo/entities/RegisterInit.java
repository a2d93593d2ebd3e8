/*
 * Registration setup values held as three strings, with no logic.
 */
package com.welsavo.entities;

public class RegisterInit {
	public static final String TAG = RegisterInit.class.getSimpleName();
	public String tprice;
	public String isEhuzhu;
	
	/**1-包含出借人协议,2-包含借款人协议,3-包含担保公司担保协议;-*/
	public String eprice;
	
}
