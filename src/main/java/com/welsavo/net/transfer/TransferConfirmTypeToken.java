/*
 * Subclasses TypeToken to give Gson the parameterized ReqResult<TransferComfirmInfo> type, holding
 * the TransferConfirmRequest that built it.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.ReqResult;

class TransferConfirmTypeToken extends TypeToken<ReqResult<TransferComfirmInfo>> {

	final TransferConfirmRequest request;
	
	TransferConfirmTypeToken(TransferConfirmRequest request) {
		this.request = request;
	}
}
