/*
 * One page of ProductHistory investment records with paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/** 详情--相关投资记录
 */
public class ProductHistoryVo {
	public ArrayList<ProductHistory>	gridData;
	public PageInfo	pageInfo;
}
