/*
 * Setup data for a red-packet gift: share link, title and description, target page, gift and
 * promotion ids, and the user's amounts.
 */
package com.welsavo.entities;

/**
 * 红包赠送-
 */
public class RedGIftInit {
	public static final String TAG = RedGIftInit.class.getSimpleName();
	
	public String url;
	
	public String shareTitle;
	
	public String toPage;
	
	public String shareDesc;
	
	public String giftId;
	
	public String promotionId;
	
	/** 剩余：未开金额-*/
	public String leftMoney;
	
	/** 我的金额-*/
	public String myMoney;
	
	/** 我的数量-*/
	public int hongbaoNum;
	
	public double hongbaoMoney;
	
}
