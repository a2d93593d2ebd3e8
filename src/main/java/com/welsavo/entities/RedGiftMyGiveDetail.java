package com.welsavo.entities;

/**
 * 历史领取记录
 */
public class RedGiftMyGiveDetail {
	/** 获取人电话-*/
	public String phone;
	/** 获取日期-*/
	public String createTime;
	/** 获取金额-*/
	public String giftAmount;
	/** 获取人昵称-*/
	public String custName;
	/** 单号-*/
	public String recordNo;
	/** 状态11-未开 1-等待 0 -开*/
	public String status;
}
