package com.welsavo.entities;

/** 易理财升级体验
 */
public class ProductComfirmVo {
	/** 预期总收益*/
	public String resultMes;
	
	/** 订单总金额*/
	public String orderMoney;
	/** 冻结红钞*/
	public String chargedFee;
	
	/** 应付金额*/
	public String payMoney;
}
