/*
 * Subclasses TypeToken so Gson receives the full ReqResult<ArrayList<TransferType>> type and fills
 * results with TransferType objects instead of untyped maps.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.TransferType;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

/*** results是数组形式 */
class TransferTypeTypeToken extends TypeToken<ReqResult<ArrayList<TransferType>>> {

	final TransferTypeRequest request ;

	TransferTypeTypeToken(TransferTypeRequest request) {
		this.request = request ;
	}
}
