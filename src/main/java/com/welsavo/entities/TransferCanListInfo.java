/*
 * One transferable asset row: collection and next-rate dates, ids, name, product and project
 * types, and invested amount.
 */
package com.welsavo.entities;

/**理财资产-
 */
public class TransferCanListInfo {
	/** 收款日期-*/
	public String collectionDate;
	
	public String productType;
	
	/** 下次回款日期/预期结束日期-*/
	public String computeRateTime;
	
	public String id;
	
	/** 标的id-*/
	public String projInfoId;
	
	/** 标的名称-*/
	public String projName;
	
	public String projType;
	
	/** 投资的总金额-*/
	public String investmentAmount;
	
    
}
