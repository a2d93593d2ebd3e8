/*
 * Lets Gson see ReqResult<TransferDetail> despite erasure, through a TypeToken subclass that also
 * holds its request.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferDetail;
import com.welsavo.net.ReqResult;

class TransferDetailTypeToken extends TypeToken<ReqResult<TransferDetail>> {

	final TransferDetailRequest request;

	TransferDetailTypeToken(TransferDetailRequest request) {
		super();
		this.request = request;
	}
}
