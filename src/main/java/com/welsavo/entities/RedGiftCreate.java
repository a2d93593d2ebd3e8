/*
 * Data for creating a red packet: count, total, promotion and gift ids, and share URL, title and
 * description, all held as strings.
 */
package com.welsavo.entities;

/**
 * 红包赠送-创建:需要清空
 */
public class RedGiftCreate {
	public static final String TAG = RedGiftCreate.class.getSimpleName();
	/** 个数-*/
	public String number;
	/** 总金额-*/
	public String totalMoney;
	/** 传递Id-*/
	public String promotionId;
	/** 分享URL-*/
	public String url;
	/** 分享描述-*/
	public String shareDesc;
	/** 分享标题-*/
	public String shareTitle;
	/** 礼物Id-*/
	public String giftId;
	/**
	 * Builds one line of text naming all seven fields. String concatenation prints any unset field
	 * as null instead of failing.
	 */
	@Override
	public String toString() {
		return "RedGiftCreate [number=" + number + ", totalMoney=" + totalMoney
				+ ", promotionId=" + promotionId + ", url=" + url
				+ ", shareDesc=" + shareDesc + ", shareTitle=" + shareTitle
				+ ", giftId=" + giftId + "]";
	}
	
}
