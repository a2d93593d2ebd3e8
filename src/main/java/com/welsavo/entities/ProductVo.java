/*
 * One page of ProductNew items with its paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/** 天天金列表-
 */
public class ProductVo {
	public ArrayList<ProductNew>	gridData;
	public PageInfo	pageInfo;
}
