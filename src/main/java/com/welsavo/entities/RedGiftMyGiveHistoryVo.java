package com.welsavo.entities;

import java.util.ArrayList;

/**
 * 能领取红包
 */
public class RedGiftMyGiveHistoryVo {
	/** 总共-*/
	public String number;
	/** 总共-*/
	public String amount;
	/** 详单-*/
	public ArrayList<RedGiftMyGiveHistory>	gridData;
	/** 当前页面-*/
	public PageInfo	pageInfo;
}
