/*
 * A serializable row for the transfer list. It has the same fields as the detail class except
 * projId, and it too keeps every value as a string.
 */
package com.welsavo.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes that value, and data serialized earlier can then no longer be read back.
 */
public class TransferZoneList implements Serializable{
	public String id;////转让编号
	public String investPeriods;//已投期数
	public String stepAmount;//起投金额
	public String custName;//转让人用户名;
	public String projName; //项目名称
	public String deadlineType; //日、月
	public String transType; //转让类型,0秒转，1范围转
	public String transTypeStr;
	public String startTime;
	public String isInvest;
	public String startAmount;//起始金额
	public String endTime;
	public String currentAmount;//当前金额
	public String productType;//产品类型
	public String promHrefURL;//图片加载
	public String promotion_proj_count;//产品详情配图次数
	public String promotionDesc;//已投
	public String projHrefURL;//产品加载
	public String regpromotionDesc;//未投资
	public String detailCount;
	public String description;
	public String totalIncome;
	public String repayType;
	public String loanDeadline;
	public String expectRate;
	public String transferFee;
	public String leftPeriods;
	public String inversNum;
	public String principal;//待收本金
}
