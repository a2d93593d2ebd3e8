/*
 * Details of one financing application, such as amount, customer, phone, status and code, refusal
 * reason, type and time, all as strings.
 */
package com.welsavo.entities.myshop;

public class CustFinanDetailMoreObj1 {

	public String status;
	public String applyAmount; // applyAmount
	public String statusCode;
	public String custName; // custName
	public String mobilePhone; // mobilePhone
	public String refuseReason; // refuseReason
	public String applyType; // applyType
	public String applyTime; // applyTime

}
