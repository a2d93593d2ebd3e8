package com.welsavo.entities;

import java.util.ArrayList;

/**
* 能领取详单
 */
public class RedGiftMyGiveDetailVo {
	/** 详单-*/
	public ArrayList<RedGiftMyGiveDetail>	gridData;
	/** 单- */
	public String number;
	/** 数量-*/
	public String amount;
	/** 当前页-*/
	public PageInfo	pageInfo;
}
