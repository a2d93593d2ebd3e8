/*
 * One transfer listing: ids, project name, start, end and create times, principal, product type
 * and status.
 */
package com.welsavo.entities;

/**理财资产-从第二项开始计算
 */
public class TransferListInfo {
	
	public String id;
	/** 标的id-*/	
	public String proj_id;
	public String projInfoId;
	public String proj_name;
	public String start_time;
	public String end_time;
	public String create_time;
	public String principal;        
	public String productType;
	/**  状态*/
	public String status;
	
}
