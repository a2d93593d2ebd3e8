/*
 * Subclasses TypeToken to hand Gson the parameterized ReqResult<String> type used when parsing a
 * registration reply.
 */
package com.welsavo.net.account;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class RegisterTypeToken extends TypeToken<ReqResult<String>> {

	final RegisterRequest request ;

	RegisterTypeToken(RegisterRequest request) {
		this.request = request ;
	}
}
