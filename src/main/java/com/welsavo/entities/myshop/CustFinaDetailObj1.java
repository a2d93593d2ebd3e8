/*
 * One page of financing-application rows, each with type, time, amount, ID, name and status, plus
 * paging information.
 */
package com.welsavo.entities.myshop;

import java.util.ArrayList;

public class CustFinaDetailObj1 {

	public com.welsavo.entities.PageInfo pageInfo;
	public ArrayList<CFDGridData1> gridData;

	/**
	 * This is an inner class, so each row is tied to an enclosing CustFinaDetailObj1 instance.
	 */
	public class CFDGridData1 {
		public String apply_type; // apply_type
		public String apply_time; // apply_time
		public String apply_amount; // apply_amount
		public String id; // id
		public String name; // name
		public String status1; // status1

	}

}
