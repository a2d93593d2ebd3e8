/*
 * One page of MoneyListInfo asset rows with paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**理财资产-
 */
public class MoneyListVo {
	public ArrayList<MoneyListInfo>	gridData;
	public PageInfo	pageInfo;
}
