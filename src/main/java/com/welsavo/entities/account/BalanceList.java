/*
 * One balance-change record. Its direction is kept as the string inOut and mapped to the IN or OUT
 * constants.
 */
package com.welsavo.entities.account;

public class BalanceList {

	public final static int IN = 1;
	public final static int OUT = 2;

	public String typeName;
	public String createTime;
	public String totle;
	public String expendAmount;
	public String incomeAmount;
	public String explain;
	public String inOut;

	/**
	 * Returns IN only when inOut equals "1". Any other value, including null, gives OUT, and the
	 * call never throws.
	 */
	public int inout() {
		return "1".equals(inOut) ? IN : OUT;
	}
}
