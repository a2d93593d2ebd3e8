package com.welsavo.entities;

/** 详情--相关投资记录
 */
public class ProductHistory {
	/** 用户或者公司*/
	public String name;
	/** 投资时间*/
	public String investmentTime;
	/** 投资金额*/
	public String investmentAmount;
}
