package com.welsavo.entities;

/**理财资产-
 */
public class TransferComfirmInfo {
	/** 本期日期-*/
	public String currentDate;
	/** id-*/
	public String projId;
	/** id-最低折价率-*/
	public String lowestPercent;
	/** id-最高折价率-*/
	public String maxPrice;
	/** id-最低折价率-*/
	public String minPricel;
	/** -求购成功单号-*/
	public String orderId;
	/**价格-*/
	public String price;
	/**本金-*/
	public String principal;
	/**投放方式说明-*/
	public String fixedDis;
	/**
	 * Each description pairs with a remark: fixedDis with fixedRemark, auctionDis with
	 * auctionRemark.
	 */
	public String fixedRemark;
	/**竞价说明-*/
	public String auctionDis;
	public String auctionRemark;
	
	/**
	 * The fee and end time are Strings too.
	 */
	public String factorage;
	public String projEndTime;
}
