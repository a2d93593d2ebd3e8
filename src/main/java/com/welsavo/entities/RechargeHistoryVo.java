/*
 * One page of RechargeHistory records with paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/** 上次充值记录
 */
public class RechargeHistoryVo {
	public ArrayList<RechargeHistory>	gridData;
	public PageInfo	pageInfo;
}
