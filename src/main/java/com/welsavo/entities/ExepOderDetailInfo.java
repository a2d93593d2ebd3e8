/*
 * Same fields as ExepMyGift: a voucher with its code, amount, status, and get and expiry times.
 */
package com.welsavo.entities;

/** 详细团购
 */
public class ExepOderDetailInfo {

	public String id;

	public String no;

	public String expireTime;
	
	public String getTime;//领取时间
	
	public String relId;
	
	public String status;
	
	public String ticketAmout;
	
	public String ticketCode;
	
}
