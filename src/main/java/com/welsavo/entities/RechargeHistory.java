package com.welsavo.entities;

/** 上次充值记录
 */
public class RechargeHistory {
	/** 发起时间-*/
	public String sendTime;
	/** 发行方id-若不为空表示发行方支付的金额*/
	public String issuerId;
	/** 实际支付金额-*/
	public String orderAmount;
	/**状态 :51-提交失败(响应码)，53-充值失败，249-充值处理中，250-充值成功，333-充值到渠道失败，334-充值渠道失败*/
	public String status;
	/**充值手续费*/
	public String feeAmount;
}
