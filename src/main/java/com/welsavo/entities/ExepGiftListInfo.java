/*
 * A voucher row for experience-fund payment. isChecked starts as "1", so every new instance counts
 * as selected until it is changed.
 */
package com.welsavo.entities;

/**体验金支付 选择抵用券-
 */
public class ExepGiftListInfo {
	/** 是否选中1或者0-*/
	public String isChecked = "1";
	public String ticket_amout;
	public String cust_id;
	/**注册id -*/
	public String reg_id;
	public String no;
	public String id;
	/**抵用券code-*/
	public String ticket_code;
	
	public String name;
	
	/**1可用,2已派发,3已使用,4已过期-*/
	public String status;
}
