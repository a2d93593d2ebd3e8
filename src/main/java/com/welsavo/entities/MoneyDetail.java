/*
 * Wealth calculator result. It holds overall, received, pending and transferred principal and
 * interest as strings, a compute date, and a list of MoneyTimes entries in detail.
 */
package com.welsavo.entities;

import java.util.List;

/**理财计算器-身份证
 */
public class MoneyDetail {
	
	/**
	 * Overall principal and interest totals.
	 */
	public String totalCorPus;
	public String totalInterest;
	
	public String computeDate;
	/** 已回款本金-*/
	public String totalIncomedCorPus;
	/**已回款利息-*/
	public String totalIncomedInterest;
	/**待收本金-*/
	public String totalIncomingCorPus;
	/**待收利息-*/
	public String totalIncomingInterest;
	
	/**已转出本金-*/
	public String totalTransferCorPus;
	/**已转出 利息-*/
	public String totalTransferInterest;
	
	
	public List<MoneyTimes> detail;
}
