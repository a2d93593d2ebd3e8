/*
 * Withdrawal step data holding a user name, a message and two amounts as strings.
 */
package com.welsavo.entities.withdraw;

public class VoStep3 {
	
	//#用户姓名
	public String userName;
	
	//#文字提示
	public String message;

	public String withdrawalMoney;
	
	public String sxmoney;
}
