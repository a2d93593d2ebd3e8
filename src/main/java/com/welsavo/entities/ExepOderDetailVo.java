/*
 * One page of ExepOderDetailInfo rows with paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**详情
 */
public class ExepOderDetailVo {
	public ArrayList<ExepOderDetailInfo>	gridData;
	public PageInfo	pageInfo;
}
