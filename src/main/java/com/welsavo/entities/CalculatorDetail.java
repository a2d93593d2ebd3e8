package com.welsavo.entities;

/**费用详情-还款计划-投资详情
 */
public class CalculatorDetail {
	/**期数*/
	public String periods;
	
	/**还款日期*/
	public String repaymentDay;
	
	/**应还本息*/
	public String repaymentMoney;
	
	/**应还利息*/
	public String repaymentRate;
	
	/**期末本息*/
	public String surplusMoney;
	
}
