/*
 * Verification result, where resultMes holds code 1 or 2 as a string.
 */
package com.welsavo.entities;

public class ProductVerfyVo {
	/** 1.支付金额应当大于等于体验金金额
2.支付金额小于体验金金额-*/
	public String resultMes;
}
