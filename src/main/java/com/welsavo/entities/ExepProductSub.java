package com.welsavo.entities;

/**
 * Compare resultMes as a String, e.g. "1".equals(resultMes), not as a number.
 */
public class ExepProductSub {
	/**未生成订单:0 -生成订单:1*/
	public String resultMes;
}
