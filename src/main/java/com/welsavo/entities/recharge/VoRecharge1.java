/*
 * Plain holder of recharge limits and rate, with amounts kept as strings.
 */
package com.welsavo.entities.recharge;

public class VoRecharge1 {
	//#默认
	public int isProduct = 0;
	
	//#限时额度
	public String isXS;

	public String minAmt;
	public String maxAmt;
	
	//#充值手续费率
	public String sxRate;
}
