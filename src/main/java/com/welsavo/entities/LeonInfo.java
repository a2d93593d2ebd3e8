/*
 * Base data for the loan calculator: a province list, a message-source list, customer details, a
 * term type and a loan type.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**贷款计算器-基础接口
 */
public class LeonInfo {
	public ArrayList<ProvinceInfo>	gridData;
	public ArrayList<messageSource>  gridData1;
	/** 用户姓名-*/
	public String custName;
	/** 用户电话-*/
	public String custPhone;
	/** 用户身份证-*/
	public String custIdCard;
	/** 1-月度,2-季度,3-年度-*/
	public String deadlineType;
	public String loanType;
}
