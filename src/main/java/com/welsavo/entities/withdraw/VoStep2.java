/*
 * Withdrawal step data: bank card fields plus withdrawalMoney and sxmoney, all strings.
 */
package com.welsavo.entities.withdraw;

public class VoStep2 {

	public String  bankCode;
	public String  bankName;
	public String  bankCard;
	public String withdrawalMoney;
	public String sxmoney;
}
