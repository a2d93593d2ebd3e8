/*
 * One gift voucher with its code, amount, status, and get and expiry times.
 */
package com.welsavo.entities;

/**我的礼物
 */
public class ExepMyGift {
	
	public String id;

	public String no;

	public String expireTime;
	
	public String getTime;
	
	public String relId;
	
	public String status;
	
	public String ticketAmout;
	
	public String ticketCode;
	
}
