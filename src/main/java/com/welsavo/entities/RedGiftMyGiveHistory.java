package com.welsavo.entities;

/**
 * 历史添加
 */
public class RedGiftMyGiveHistory {
	/** 时间-*/
	public String createTime;
	/** 总数-*/
	public String totalNum;
	/** 总金额-*/
	public String totalAmount;
	/** 剩余数目-*/
	public String surplusNum;
	/** 单号-*/
	public String id;
	/** 状态codeID-*/
	public String promotionCode;
	/** 状态描述-*/
	public String promotionCodeDesc;
	/** 标题-*/
	public String name;
	/** 剩余金额-*/
	public String surplusAmount;
}
