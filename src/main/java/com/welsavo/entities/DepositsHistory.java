/*
 * One investment record, with a double amount, an investor and a time string.
 */
package com.welsavo.entities;

/** 投资记录-旧
 */
public class DepositsHistory {
	public static final String TAG = DepositsHistory.class.getSimpleName();
	public double amount;
	public String investor;
	public String time;
}
