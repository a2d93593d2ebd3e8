/*
 * Subclasses Gson's TypeToken so ReqResult<TransferZone> survives erasure, and stores the request.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferZone;
import com.welsavo.net.ReqResult;

class TransferZoneTypeToken extends TypeToken<ReqResult<TransferZone>> {

	final TransferZoneRequest request;

	TransferZoneTypeToken(TransferZoneRequest request) {
		super();
		this.request = request;
	}
}
