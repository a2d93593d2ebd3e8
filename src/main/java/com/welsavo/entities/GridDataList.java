/*
 * Generic page holding a list of rows of type T plus paging details.
 */
package com.welsavo.entities;

import java.util.ArrayList;

public class GridDataList<T> {
	public ArrayList<T>	gridData;
	public PageInfo	    pageInfo;
}
