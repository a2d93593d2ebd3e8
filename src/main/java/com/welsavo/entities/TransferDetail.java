package com.welsavo.entities;

/**理财资产--
 */
public class TransferDetail {
	/** 详细说明-*/
	public TransferZoneDetail	gridData;
}
