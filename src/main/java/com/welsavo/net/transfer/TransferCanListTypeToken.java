/*
 * Subclasses TypeToken so getType() returns the parameterized ReqResult<TransferCanListVo> that
 * TransferCanListRequest hands to Gson.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferCanListVo;
import com.welsavo.net.ReqResult;

class TransferCanListTypeToken extends TypeToken<ReqResult<TransferCanListVo>> {

	final TransferCanListRequest request ;

	TransferCanListTypeToken(TransferCanListRequest request) {
		this.request = request ;
	}
}
