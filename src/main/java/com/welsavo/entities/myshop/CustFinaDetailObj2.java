/*
 * One page of financing rows with paging information. Its rows mix underscore-named fields such as
 * apply_time with camel-case fields such as applyTime, and each is filled separately.
 */
package com.welsavo.entities.myshop;

import java.util.ArrayList;

public class CustFinaDetailObj2 {

	public ArrayList<CFDGridData2> gridData;
	public com.welsavo.entities.PageInfo pageInfo;

	/**
	 * This is an inner class, so each row needs an enclosing CustFinaDetailObj2.
	 */
	public class CFDGridData2 {

		public String contractAmount;
		public String mobile_phone; // mobile_phone
		public String apply_time; // apply_time
		public String apply_amount; // apply_amount
		public String custId;
		public String reportName; // reportName
		public String expectRate;
		public String apply_type; // apply_type
		public String id; // id
		public String deadlineType;
		public String no; // no
		public String loanDeadline;
		public String name; // name
		public String projName;
		public String message_source; // message_source
		public String raiseEndTime;
		public String status; // status
		public String status1; // status1
		public String applyTime;
	}
}
