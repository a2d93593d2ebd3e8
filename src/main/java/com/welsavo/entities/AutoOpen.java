/*
 * Details of a single auto-bid order, all held as strings, including its amount limit, rate,
 * status and planned end date.
 */
package com.welsavo.entities;

/**自动投标单详情-
 */
public class AutoOpen {
	public static final String TAG = AutoOpen.class.getSimpleName();
	public String id;
	/**投标金额上限*/
	public String investAmount;    
	/**投标比例*/
	public String investRate;    
	/**
	 * Term and project type are kept as raw strings.
	 */
	public String term;    
	public String projType;    
	/**还款方式*/
	public String payType;    
	public String status;
	/**自股关闭后执行-计划终止日期*/
	public String forverTime;    
	public String createTime;    

	public String taskNo;
	/**详细说明*/
	public String noDesc;
}
