package com.welsavo.entities;

/** 产品详情
 */
public class ProductContent {
	/**
	 * Unlike Product, every value here is a String, amounts, rates and progress included, so as
	 * text "10" sorts before "9".
	 */
	public static final String TAG = ProductContent.class.getSimpleName();

	/**
	 * Codes such as productType and loanDeadlineType must be matched as Strings, e.g. "3".
	 */
	public String repayType;
	/** 已投资*/
	public String isInvest;
	/** 贷款期限*/
	public String loanDeadline;
	/** 期望利率*/
	public String expectRate;
	/** 募集期间*/
	public String loanDead;
	
	/** 标的id*/
	public String id;
	/** 合同金额*/
	public String contractAmount;
	/** 平均投资金额*/
	public String averageShareAmount;
	/** 剩余可投金额*/
	public String surplusAccount;
	/** 进度*/
	public String progress;
	/** 合同期限至*/
	public String raiseEndTime;
	/** 标的名称*/
	public String projName;
	/** 标的描述*/
	public String description;
	/** 积分翻倍*/
	public String lendingRatio;

	/** 产品类型 1- 天天金(2014年产品类型),2- 优质学生贷(流转模式---现在已经没有)，3-月月金，4-季季金 ,5-年年金*/
	public String productType;
	
	/** 产品说明 年化收益高于银行存款40余倍*/
	public String productDesc;
	/** 平均投资人数*/
	public String loanCount;
	/** 所在的起止期*/
	public String projStatusInfo;
	/** 转让的红包100%*/
	public String promotionDesc;
	/** 贷款期限类型:1 月,2 季度,3 年-*/
	public String loanDeadlineType;
	/** 公司自投/个人自投-*/
	public String companyInvest;
	/**产品类型,参考接口52-*/
	public String projType;
	/** 注册等级描述-*/
	public String regdescription;
	/** 注册等级描述-*/
	public String regpromotionDesc;
	/** 添加转让红包:有-1,没有-0-*/
	public String promotion_proj_count;
}
