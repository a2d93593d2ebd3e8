/*
 * One page of group-buy records with its paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/** 团购记录
 */
public class ExepProductHistoryVo {
	public ArrayList<ExepProductHistory>	gridData;
	public PageInfo	pageInfo;
}
