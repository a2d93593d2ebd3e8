package com.welsavo.entities.myshop;

public class CustFinaDetailMoreObj1 {

	/**
	 * statusCode and status are separate strings, and nothing here keeps them consistent.
	 */
	public String statusCode;
	public String applyAmount; // applyAmount
	public String repealReason; // repealReason
	public String custName; // custName
	public String status; // status
	public String mobilePhone; // mobilePhone
	public String applyReason; // applyReason
	public String refuseReason; // refuseReason
	public String applyType; // applyType
	public String applyTime; // applyTime

}
