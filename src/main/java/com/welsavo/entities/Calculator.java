/*
 * Repayment plan with a contract amount, a rate and a list of CalculatorDetail rows.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**费用详情-还款计划
 */
public class Calculator {
	/** 协议金额-*/
	public String contractAmout;
	/** 复利-*/
	public String repaymentRate;
	public ArrayList<CalculatorDetail> gridData;
}
