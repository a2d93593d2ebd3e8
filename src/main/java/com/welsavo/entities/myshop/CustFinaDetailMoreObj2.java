package com.welsavo.entities.myshop;

/**
 * All rates and amounts are strings, and none are parsed or validated in this class.
 */
public class CustFinaDetailMoreObj2 {

	public String repaySource; // 还款来源
	public String repayTypeStr; // 还款方式
	public String colName; // 抵押物种类
	public String projEndTimeStr; // 预计下户时间
	public String contractAmountstr; // 我要募集资金
	public String depositPerName; // 存管公司
	public String expectRate; // 预期年化回报率
	public String entrustPer; // 受托支付方
	public String projType; // 认证报告类型
	public String loanGoal; // 融入资金目的
	public String averageShare; // 平均还款期限
	public String lendingRatio; // 放款成数
	public String manageRate; // 账户管理费费率
	public String raiseEndTimeStr; // 募集结束时间
	public String companyInvest; // 公司投资份额
	public String defaultRate; // 投资保证金利率
	public String computeRateTimeStr; // 公司投资份额计息日
	public String projName; // 产品名称
	/**
	 * overdueRate is the yearly penalty and overRate the monthly one. The names are close, so do
	 * not swap them.
	 */
	public String overdueRate; // 逾期罚息(年)
	public String lendingTimeStr; // 计息日
	public String loanAmount; // 抵押物估值
	public String overRate; // 逾期罚息(月)
	public String description; // 项目描述
	public String serviceRate; // 服务费率
	public String deadlineType; // 融资期限
	public String loanDeadline; // 贷款期限
	public String depositRate; // 存管费率

}
