/*
 * Holds one available-balance entry as public fields, with no behaviour.
 */
package com.welsavo.entities;

/**
 * 可用余额-
 */
public class AmountDetail {
	public static final String TAG = AmountDetail.class.getSimpleName();
	public int amount;
	public String detail;
	public float balance;
	public String time;
	public String title;
}
