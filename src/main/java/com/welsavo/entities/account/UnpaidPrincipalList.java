/*
 * One unpaid-principal record: project, collection date, corpus, interest, penalty, status and
 * sequence.
 */
package com.welsavo.entities.account;

public class UnpaidPrincipalList {
	public String code;
	public String projName;
	public String collectionDate;
	public String penaltyAmount;
	public String interest;
	public String status;
	public String corpus;
	public String seq;
}
