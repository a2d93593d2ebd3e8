/*
 * Describes one auto-bid order in a list, holding its amount, rate, term, project and repayment
 * types, status and note, all as strings.
 */
package com.welsavo.entities;

/**
 * 自动投标单
 */
public class AutoList {
	public static final String TAG = AutoList.class.getSimpleName();

	public String id;
	
	public String createTime;
	
	/** 投标金额*-*/
	public String investAmount;
	
	public String investRate;
	
	/** 合同期限*/
	public String term;
	/** 投资方式-*/
	public String projType;
	/** 还款方式-等额本息;*/
	public String payType;
	/** 自动投标状态-可取消;*/
	public String status;
	public String taskNo;
	public String forverTime;
	/** 标注说明 1.默认描述(刚开启的默认描述)*/
	public String noDesc;
}
