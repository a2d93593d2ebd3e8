/*
 * One page of auto-bid orders plus the paging details for that page.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**自动投标单列表-
 */
public class AutoListVo{
	public static final String TAG = AutoListVo.class.getSimpleName();
	public ArrayList<AutoList>	gridData;
	public PageInfo	pageInfo;
}
