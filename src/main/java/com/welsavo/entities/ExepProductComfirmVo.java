/*
 * Group-buy confirmation data: the fields of ExepProductVo plus expected earnings and total money.
 */
package com.welsavo.entities;

/** 团购-确认页
 */
public class ExepProductComfirmVo {
	/** 本息与付息方式-*/
	public String repayType;
	/** 团购期限-*/
	public String loanDeadline;
	/** 团购期限类型-*/
	public String deadlineType;
	public String expectRate;
	/** 预期总收益-*/
	public String earnings;
	
	public String totalMoney;
	
	public String projName;
}
