package com.welsavo.entities.myshop;

import java.util.ArrayList;

public class InvestProfitObj {
	public ArrayList<InvestProfitGridData> gridData;
	public com.welsavo.entities.PageInfo pageInfo;
	public String investIncome;

	public class InvestProfitGridData {
		// id, String(编号) id
		// status, String(状态:已兑付,未付) status
		// proj_name, String(产品名称) proj_name
		// income_time, String(兑付日期(yyy-mm-dd)) income_time
		// name, String(出资人姓名) name
		// income_amount, String(兑付金额) income_amount
		// income_rate, Float(兑付费率(保留四位小数)) income_rate
		public String id;
		public String status;
		public String proj_name;
		public String income_time;
		public String name;
		public String income_amount;
		/**
		 * Held as a String, though the note above gives it four decimal places, so parse it before
		 * any arithmetic.
		 */
		public String income_rate;

	}
}
