package com.welsavo.entities;

/**理财计算-计算详情
 */
public class MoneyTimes {
	/**日期-*/
	public String collectionDate;
	/**日期-*/
	public String computeDate;
	/**本金-*/
	public String corpus;
	/**所得利息-*/
	public String interest;
	/**开始的月数-*/
	public String investMonth;
	/**投资期数,从1开始到n结束-*/
	public String seq;
	/**1，0可转让-*/
	public String status;
	/**剩余金额-*/
	public String surplusAmout;
 }
