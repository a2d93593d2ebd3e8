package com.welsavo.entities;

/**理财资产-
 */
public class MoneyListInfo {
	/** 收款日期-*/
	public String collectionDate;
	
	/** 投资的利率种类-*/
	public String productType;
	
	/** 项目描述-*/
	public String productDesc;
	/** 投资的期限:3-季度或者12-四季度才显示-*/
	public String loanDeadline;
	
	/** 下次回款日期/预期结束日期-*/
	public String computeRateTime;
	
	/** 投资的期限类型-*/
	public String deadlineType;
	
	/** 投资的期望利率-*/
	public String expectRate;
	
	/** 是否可以转让：0可转让，为空是不可转让，-*/
	public String isTender;
	
	/** 转让的原因：0可转让，非0为下面文字-*/
	public String reason;
	
	/** 短期购买的标的id-*/
	public String projId;
	
	/** 标的名称-*/
	public String projName;
	
	/** 投资的总金额-*/
	public String investmentAmount;
	
	/** 投资时间-*/
	public String investmentTime;
	
	/** 红包数量-*/
	public String promotion_proj_count;

	
	/** 退出时间-*/
	public String projEndTime;
	/** 享天天金用户列表的id-*/
	public String id;
	
    
}
