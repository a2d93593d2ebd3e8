/*
 * One page of TransferListInfo rows with its paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**理财资产-
 */
public class TransferListVo {
	public ArrayList<TransferListInfo> gridData;
	public PageInfo	pageInfo;
}
