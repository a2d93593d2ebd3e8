/*
 * Response read by BankListRequest: extractBankList fills the bank picker, and bankName decides
 * which entry starts checked.
 */
package com.welsavo.entities.usercenter;

import java.util.List;

public class NetToAuthInitObj {
	
	public List<BankObj> extractBankList;

	public String 	status;						//#状态
	public String 	name;						//#姓名
	public String 	documentNO;					//#证件号
	
	public String	bankName;					//#银行名称
	public String	bankCode;					//#银行编码
	public String	bankCard;					//#银行卡号
	
	
}
