/*
 * Holds one bank's name and code; BankListRequest builds the picker's names from a list of these.
 */
package com.welsavo.entities.usercenter;

public class BankObj {
	
	public String bankName;
	public String bankCode;
	public BankObj(){
		
	}

}
