/*
 * Gson type token for ReqResult<String>, for replies whose payload is a plain string.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class LoanRepealTypeToken extends TypeToken<ReqResult<String>> {
	final LoanRepealRequest owner;

	LoanRepealTypeToken(LoanRepealRequest owner) {
		this.owner = owner;
	}
}
