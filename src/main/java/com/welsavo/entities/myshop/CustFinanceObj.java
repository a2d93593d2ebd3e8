/*
 * Summarizes loan amounts. It has matching repaid and not-repaid fields for corpus, interest,
 * penalty and management fee, each with its own total, plus lending, applied and financed amounts.
 */
package com.welsavo.entities.myshop;

public class CustFinanceObj {
	public String repaymentPenaltyAmount;
	public String repaymentTtjManage;
	public String repaymentTotleAmout;
	public String repaymentInterest;
	public String noRepaymentCorpus;
	public String noRepaymentTotleAmout;
	public String noRepaymentTtjManage;
	public String repaymentCorpus;
	public String noRepaymentPenaltyAmount;
	public String noRepaymentInterest;
	public String lendingTotleAmout;
	public String applyLoanAmount;
	public String financingLoanAmount;
}
