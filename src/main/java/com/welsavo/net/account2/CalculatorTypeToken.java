/*
 * Subclasses Gson's TypeToken so that ReqResult<Calculator> survives erasure, and keeps a
 * reference to the request that created it.
 */
package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.Calculator;
import com.welsavo.net.ReqResult;

class CalculatorTypeToken extends TypeToken<ReqResult<Calculator>> {

	final CalculatorRequest request;

	CalculatorTypeToken(CalculatorRequest request) {
		super();
		this.request = request;
	}

}
