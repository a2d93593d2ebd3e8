/*
 * Paging values, all kept as strings. This class belongs to the myshop package and is a different
 * type from com.welsavo.entities.PageInfo, which the other pages use.
 */
package com.welsavo.entities.myshop;

public class PageInfo {
	public String pagesize;
	public String page;
	public String count;
	public String pageCount;
	public String lastPage;
	public String firstPage;

}
