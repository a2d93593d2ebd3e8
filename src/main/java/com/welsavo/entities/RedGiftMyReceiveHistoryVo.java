/*
 * One page of received red packets, with its count, amount, bestLuck and paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**
 * 能领取红包
 */
public class RedGiftMyReceiveHistoryVo {
	/** 单-*/
	public String number;
	/** 金额-*/
	public String amount;
	public String bestLuck;
	/** 详单-*/
	public ArrayList<RedGiftMyReceiveHistory>	gridData;
	/** 当前页-*/
	public PageInfo	pageInfo;
}
