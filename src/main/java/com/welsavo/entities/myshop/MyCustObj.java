/*
 * One page of customer rows with paging information. The rows are an inner class, so each needs an
 * enclosing MyCustObj.
 */
package com.welsavo.entities.myshop;

import java.util.ArrayList;

public class MyCustObj {
	public com.welsavo.entities.PageInfo pageInfo;

	public ArrayList<MCGridData> gridData;

	/**
	 * The field notes below cover createTime, regName and the three yes or no flags, but not
	 * custName or mobilePhone.
	 */
	public class MCGridData {
		// createTime, String(创建时间(yyyy-mm-dd))
		// regName, String(注册手机号)
		// isRz, String(是否投资:是,否)
		// isOrder, String(是否订单:是,否)
		// isReCharge, String(是否充值:是,否)
		public String createTime;
		public String custName;
		public String mobilePhone;
		public String isRz;
		public String isOrder;
		public String isReCharge;
		public String regName;
	}
}
