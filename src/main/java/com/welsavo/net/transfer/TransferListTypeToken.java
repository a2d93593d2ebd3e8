/*
 * Subclasses TypeToken so getType() returns the parameterized ReqResult<TransferListVo> used when
 * TransferListRequest parses its reply.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferListVo;
import com.welsavo.net.ReqResult;

class TransferListTypeToken extends TypeToken<ReqResult<TransferListVo>> {

	final TransferListRequest request ;

	TransferListTypeToken(TransferListRequest request) {
		this.request = request ;
	}
}
