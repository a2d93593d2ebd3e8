/*
 * One group-buy order in the experience area, with name, period, principal, rate, total interest,
 * status and times, all held as strings.
 */
package com.welsavo.entities;

/**体验区 团购列表-
 */
public class ExepOderInfo {
	public String preFinishTime;
	
	public String id;
	/**订单总利息-*/
	public String orderIncome;
	
	public String status;
	/**名称-*/
	public String name;
    /**接单期限-*/
	public String orderPeriod;
	
	public String createTime;
	/**单号-*/
	public String no;
	/**此期限本金-*/
	public String ticketAmount;
	
	public String incomeRate;
}
