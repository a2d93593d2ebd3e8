/*
 * One withdrawal record, with its amounts, bank and status all kept as strings.
 */
package com.welsavo.entities;

public class WithdrawHistory {
	public String sendTime;
	public String extractAmount;
	public String feeAmount;
	public String accountBank;
	public String status;// 提现状态，待审核,待发送,发送失败,成功,失败,审核不通过 (用户看到的状态) 
}
