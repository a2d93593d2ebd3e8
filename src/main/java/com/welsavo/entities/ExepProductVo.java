/*
 * Group-buy summary, with repayment style, term and term type, expected rate and name.
 */
package com.welsavo.entities;

/** 团购-
 */
public class ExepProductVo {
	/** 本息与付息方式-*/
	public String repayType;
	/** 团购期限-*/
	public String loanDeadline;
	/** 团购期限类型-*/
	public String deadlineType;
	public String expectRate;
	
	public String projName;
}
