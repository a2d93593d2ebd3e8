/*
 * Has the same fields as HomePageInitObj plus sumCZ and sumLC. The two classes are separate, so
 * neither can be used in place of the other.
 */
package com.welsavo.entities.myshop;

public class MSHomePageInitObj {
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
	public String sumCZ;
	public String sumLC;
}
