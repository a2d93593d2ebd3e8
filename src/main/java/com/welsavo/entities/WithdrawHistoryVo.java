/*
 * Pairs one page of withdrawal records, in gridData, with the paging information for that page.
 */
package com.welsavo.entities;

import java.util.ArrayList;

public class WithdrawHistoryVo {
	public PageInfo pageInfo;
	public ArrayList<WithdrawHistory> gridData;
}
