/*
 * One page of extra-income rows with paging information and an overall otherIncome string.
 */
package com.welsavo.entities.myshop;

import java.util.ArrayList;

public class ExtraProfitObj {
	public ArrayList<ExtraProfitGridData> gridData;
	public com.welsavo.entities.PageInfo pageInfo;
	public String otherIncome;

	/**
	 * This is an inner class, so each row requires an enclosing ExtraProfitObj.
	 */
	public class ExtraProfitGridData {
		public  String incomeAmount;
		public String incomeTime;
		public String incomeRate;
		public String userName;
		public String status;
	}
}
