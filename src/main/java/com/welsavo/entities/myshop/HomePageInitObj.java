/*
 * Shop home-page summary: name, grade, white code, amounts, file ID and order, recharge and
 * customer totals.
 */
package com.welsavo.entities.myshop;

public class HomePageInitObj {
	public String shopName;
	public String sumOrder;
	public String sumRecharged;
	public String whiteCode;
	public String gradeCode;
	public String shopAmount;
	public String sumCustferee;
	public String gradeName;
	public String fileId;
	public String sumCustRz;
}
