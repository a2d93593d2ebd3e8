/*
 * Paging state for list responses: total count, page size, element bounds, first and last page
 * flags, page number and page count.
 */
package com.welsavo.entities;

public class PageInfo {
	
	public int count;
	
	public int pagesize;
	
	public int firstElementOnPage;
	
	public int lastElementOnPage;
	
	public boolean lastPage;
	
	public boolean firstPage;
	
	public boolean newQuery;
	
	public int page;
	
	public int pageCount;
	
	
}
