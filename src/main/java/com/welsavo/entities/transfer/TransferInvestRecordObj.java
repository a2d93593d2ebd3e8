/*
 * Pairs paging info with a list of record rows; TIRGridData is a non-static inner class, so each
 * row needs an outer instance to be created.
 */
package com.welsavo.entities.transfer;

import com.welsavo.entities.PageInfo;

import java.util.ArrayList;

public class TransferInvestRecordObj {
	public PageInfo pageInfo;
	public ArrayList<TIRGridData> gridData;
	
	
	public TransferInvestRecordObj(){
		
	}
	
  public class TIRGridData {
	
	    //投资人	    
		public String tendeUserName;
		//#出借金额
		public String	tenderAmount;
		//#出借时间
		public String	tenderTime;
	}
	
}
