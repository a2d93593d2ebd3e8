package com.welsavo.entities;

/** 首页滚动项
 */
public class Product {
	/**
	 * release_time is a boxed Long, so it can be null, and unboxing a null throws
	 * NullPointerException; release_time_str is the display form.
	 */
	public static final String TAG = Product.class.getSimpleName();
	/** 标题*/
	public String proj_name;
	/** 标的描述*/
	public String description;
	/** 期限类型*/
	public String deadline_type;
	/** 期望利率*/
	public float expect_rate;
	/** 贷款期限*/
	public int loan_deadline;
	/** 合同金额*/
	public float contract_amount;
	/** 平均投标金额*/
	public int average_share_amount;
	/** 起投金额*/
	public int stepInvestAmount;
	/** 剩余可投金额*/
	public float surplusAccount;
	/** 进度*/
	public float progress;
	/** 还款方式*/
	public String modeOfRepayment;
	/** 标的类型*/
	public String repay_type;
	/** 发布时间*/
	public Long release_time;
	/** 发布时间-在此式中用这个*/
	public String release_time_str;
	/** 状态1-审核通过 2-可投 等*/
	public int state;
	/** 标的*/
	public int type;
	
}
