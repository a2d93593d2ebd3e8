/*
 * Holds a financing project's terms as strings, such as rates, fees, deadlines, repayment method,
 * collateral and raise period. Both computeRateTime and computeRateTimeStr are kept as separate
 * fields, so setting one does not fill the other.
 */
package com.welsavo.entities.myshop;

public class CustFinanDetailMoreObj2 {

	public String lendingTimeStr;
	public String computeRateTimeStr;
	public String repaySource; // repaySource
	public String colName; // colName
	public String projEndTimeStr; // projEndTimeStr
	public String depositPerName; // depositPerName
	public String expectRate; // expectRate
	public String entrustPer; // entrustPer
	public String projType; // projType
	public String averageShare; // averageShare
	public String lendingRatio; // lendingRatio
	public String contractAmountstr; // contractAmountstr
	public String raiseEndTimeStr; // raiseEndTimeStr
	public String repayTypeStr; // repayTypeStr
	public String defaultRate; // defaultRate
	public String companyInvest; // companyInvest
	public String computeRateTime; // computeRateTime
	public String projName; // projName
	public String overRate; // overRate
	public String overdueRate; // overdueRate
	public String description; // description
	public String deadlineType; // deadlineType
	public String loanDeadline; // loanDeadline
	public String depositRate;
	public String manageRate;
	public String loanGoal;
	public String loanAmount;
	public String serviceRate;
}
