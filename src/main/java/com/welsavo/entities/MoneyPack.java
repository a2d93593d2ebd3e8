/*
 * Account balance figures held as doubles: total, frozen, experience amount without principal, and
 * balance.
 */
package com.welsavo.entities;

/** 可用余额
 */
public class MoneyPack {
	public static final String TAG = MoneyPack.class.getSimpleName();
	/** 总金额*/
	public double totalAmount;
	/** 冻结金额*/
	public double frozenAmount;
	/** 无本金体验金额*/
	public double noCorpus;
	/** 余额*/
	public double balanceAmount;
}
