package com.welsavo.entities;

public class ProductNew {
	/**
	 * Every field is a String; status uses the letters A to D, while productType and isInvest use
	 * digits.
	 */
	public static final String TAG = ProductNew.class.getSimpleName();

	/** 还款方式-省略页面缩减字数*/
	public String repayType;
	/**-标的描述 -省略页面缩减字数*/
	public String productDesc;
	/**-产品编号*/
	public String product_code;
	/**-项目描述 -省略页面缩减字数*/
	public String projStatusInfo;
	/** 状态A-结束前10天开始-,B-滚动中,C-还款中，D-所有到位 */
	public String status;
	/**-加入人数*/
	public String sfcj;
	/**-合同起止区间*/
	public String loanDeadline;
	/**
	 * contractAmount and surplusAccount are in W units, so compare them only with each other.
	 */
	public String id;
	/** 剩余/总金额*/
	public String strShareAmount;
	/** 合同金额-金额以W为单位*/
	public String contractAmount;
	/** 产品类型-0：贷款1：微团2：p2p like*/
	public String productType;
	/** 平均投资金额*/
	public String averageShareAmount;
	/** 剩余可投金额-金额以W为单位*/
	public String surplusAccount;
	/** 进度*/
	public String progress;
	public String expectRate;
	/** 合同期限至*/
	public String overTime;
	/** 标的名称*/
	public String projName;
	public String deadline_type;
	
    /** 是否投资过-0:未投资, 1:已投资*/
	public String isInvest;
	
	/** 添加转让红包:有-1,没有-0-*/
	public String promotion_proj_count;

}
