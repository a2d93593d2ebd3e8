/*
 * Gson TypeToken subclass that fixes ReqResult<TransferInvestRecordObj> against erasure and keeps
 * the request that created it.
 */
package com.welsavo.net.transfer.invest;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.net.ReqResult;

class InvestRecordTypeToken extends TypeToken<ReqResult<TransferInvestRecordObj>> {

	final InvestRecordRequest request;

	InvestRecordTypeToken(InvestRecordRequest request) {
		super();
		this.request = request;
	}
}
