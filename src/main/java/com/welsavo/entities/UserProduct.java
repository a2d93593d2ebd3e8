/*
 * Describes one product a user holds: its title, numeric type, start date, term, whether it can be
 * transferred, and the amount invested.
 */
package com.welsavo.entities;

public class UserProduct {

	public final static String TAG = UserProduct.class.getSimpleName();

	public String title;

	public int type;// 产品类型：1：华快宝，2：华利宝，3,4

	public String valueDate;// 起息日期

	public String deadline;// 融资期限

	public boolean transferable;// 是否可转让

	/**
	 * This is a double, unlike the string amounts elsewhere, so it reads 0.0 when unset.
	 */
	public double investmentAmount;// 该类型客户的投资金额

}
