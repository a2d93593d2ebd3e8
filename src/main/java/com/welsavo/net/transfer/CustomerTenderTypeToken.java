/*
 * Subclasses TypeToken so that getType() returns the parameterized ReqResult<TransferZoneBuyNow>
 * that CustomerTenderRequest gives to Gson.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferZoneBuyNow;
import com.welsavo.net.ReqResult;

class CustomerTenderTypeToken extends TypeToken<ReqResult<TransferZoneBuyNow>> {

	final CustomerTenderRequest request ;

	CustomerTenderTypeToken(CustomerTenderRequest request) {
		this.request = request ;
	}
}
