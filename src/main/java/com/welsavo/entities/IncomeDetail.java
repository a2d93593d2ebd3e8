package com.welsavo.entities;

/** 资产详情-回款计划（越离越精确）
 */
public class IncomeDetail {
	/**
	 * capital, interest and the other amounts are floats, while dates, totals and periods are
	 * Strings.
	 */
	public static final String TAG = IncomeDetail.class.getSimpleName();
	/** 回款日期*/
	public String expiry_date;
	/** 总回款*/
	public String projected_payment;
	/** 本金*/
	public float capital;
	/** 利息*/
	public float interest;
	/** 分期状态*/
	public String state;
	/** 还剩期数*/
	public String periods;
	/** 每月回款*/
	public float PI_per_mothon;
	/** 剩余本金*/
	public float residue_principal;
}
