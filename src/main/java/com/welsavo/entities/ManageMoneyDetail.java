/*
 * Asset header totals in four groups: pending, received, transferred and non-transferable. Each
 * group is a pair of floats, one *_capital field and one *_principal field, followed by a title
 * string.
 */
package com.welsavo.entities;

/** 资产头部
 */
public class ManageMoneyDetail {
	public static final String TAG = ManageMoneyDetail.class.getSimpleName();
	/** 待收本金*/
	public float receivable_capital;
	/** 待收利息*/
	public float receivable_principal;
	/** 已回款本金*/
	public float received_capital;
	/** 已回款利息*/
	public float received_principal;
	/** 已转让本金*/
	public float transfered_capital;
	/** 已转让利息*/
	public float transfered_principal;
	/** 不可转让本金*/
	public float unreceive_capital;
	/** 不可转让利息*/
	public float unreceive_principal;
	/**-可转让标的个数0-3*/
	public String title;
}
