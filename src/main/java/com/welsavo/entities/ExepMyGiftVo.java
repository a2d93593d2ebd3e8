/*
 * One page of gift vouchers plus its paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/** 我的礼物
 */
public class ExepMyGiftVo {
	public ArrayList<ExepMyGift>	gridData;
	public PageInfo	pageInfo;
}
