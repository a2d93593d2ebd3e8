/*
 * One page of TransferCanListInfo rows with paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**理财资产-我发布的
 */
public class TransferCanListVo {
	public ArrayList<TransferCanListInfo>	gridData;
	public PageInfo	pageInfo;
}
