package com.welsavo.net.account;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

/**
 * Gives Gson the ReqResult<String> type as a runtime Type by subclassing TypeToken, holding the
 * request that created it.
 */
class RegisterCodeTypeToken extends TypeToken<ReqResult<String>> {

	final RegisterCodeRequest request ;

	RegisterCodeTypeToken(RegisterCodeRequest request) {
		this.request = request ;
	}
}
