/*
 * Holds the auto-bid switch settings as public fields. These are the allowed project and repayment
 * types, the term, amount and rate ranges, and a validity window. It also holds two lists of
 * nested entries for product and repayment choices.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**点击自动投标开关-
 */
public class AutoInitOpen {
	public static final String TAG = AutoInitOpen.class.getSimpleName();
	/** 串联 //并联-*/
	public ArrayList<String> projType;
	/** 等额本息//先息后本//半年付息一次，到期还本//分期还本-*/
	public ArrayList<String> payType;
	/** 标的期限-*/
	public String leastProjTerm;
	/** 标的期限-*/
	public String maxProjTerm;
	/** 单笔投资金额-*/
	public String investAmount;
	/** 开启条件:投资利息总额大于或等于-*/
	public String noDesc;
	/** 开启条件:投资利息总额大于或等于-*/
	public String no;
	/** 可投比例-*/
	public String downInvestRate;
	/** 可投比例-*/
	public String upInvestRate;
	public String validStartTime;
	public String validEndTime;
	
	/**
	 * Product choices. Each entry is a non-static inner class instance, so it can only be created
	 * through an enclosing AutoInitOpen.
	 */
	public ArrayList<autoProductcode> gridData1;
	public ArrayList<autoRepayCode> gridData2;

	/**产品种类-动态生成的
	 */
	public class autoProductcode {
		public String productCode;
		/**产品名称*/
		public String productName;
	}

	/** 还款方式-
	 */
	public class autoRepayCode {
		/**
		 * One repayment option as a key and display-value pair.
		 */
		public String key;
		public String value;
	}
}
