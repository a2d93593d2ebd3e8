package com.welsavo.entities;

/**
 * 能领取红包
 */
public class RedGiftMyReceiveHistory {
	/** 自己-*/
	public String createType;
	/**  单-*/
	public String id;
	/**  状态ID-*/
	public String promotionCode;
	/**  状态-*/
	public String promotionCodeDesc;
	/** 赠送连接-*/
	public String promotionId;
	/** 名称-*/
	public String promotionName;
	/** 状态 100已领取,101已完结,102无效已退回,103活动未开始,->-首页跳转红包赠送 200 待拆包,状态，->-进入红包赠送拆弹详情 201 领取结束-没有领到，->-首页跳转红包赠送 300 已领取 -等待待领取全部开完（点击拆开但没有完成（已领取）），->-进入红包赠送拆弹详情，然后进入我的领取记录-*/
	public String status;
	/**
	 * status holds codes like "200" as text, with statusName beside it; isBest defaults to false.
	 */
	public String statusName;
	/** 领取的单号-*/
	public String recordNo;
	/** 领取时间-*/
	public String getTime;
	/** 领取的到金额-*/
	public String giftAmount;
	/** 是否赠送-1是 */
	public boolean isBest;
}
