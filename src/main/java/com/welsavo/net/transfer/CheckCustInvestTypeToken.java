/*
 * Subclasses TypeToken to give Gson the parameterized ReqResult<TransferZoneBuyNow> type, and
 * holds the CheckCustInvestRequest that created it.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferZoneBuyNow;
import com.welsavo.net.ReqResult;

class CheckCustInvestTypeToken extends TypeToken<ReqResult<TransferZoneBuyNow>> {

	final CheckCustInvestRequest request ;

	CheckCustInvestTypeToken(CheckCustInvestRequest request) {
		this.request = request ;
	}
}
