/*
 * One page of ExepOderInfo orders with its paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**体验区团购列表-
 */
public class ExepOderVo {
	public ArrayList<ExepOderInfo>	gridData;
	public PageInfo	pageInfo;
}
