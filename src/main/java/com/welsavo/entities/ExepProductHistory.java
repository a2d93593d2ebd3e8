package com.welsavo.entities;

/** 团购记录
 */
public class ExepProductHistory {
	/**昵称-*/
	public String name;
	/**申请金额-*/
	public String amount;
	/**申请时间-*/
	public String create_time;
}
