package com.welsavo.entities;

import java.util.ArrayList;

/**债权转让区-列表信息
 */
public class TransferZone {
	/** 列表详情-*/
	public ArrayList<TransferZoneList>	gridData;
	/** 列表说明-*/
	public PageInfo	pageInfo;
	
}
