package com.welsavo.entities;

/** 生成订单
 */
public class ProductSubVo {
	/** 订单号*/
	public String buyId;
	/** 返回码-10000  成功-其他失败，以后填充错误码表*/
	public String resultMes;
}
