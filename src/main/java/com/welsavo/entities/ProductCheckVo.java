package com.welsavo.entities;

/** 易理财-
 */
public class ProductCheckVo {
	/**1首笔投资可以享受9.5折-*/
	public String resultMes;
}
