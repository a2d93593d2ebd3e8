/*
 * Gson type token capturing ReqResult<CustFinanceObj>, used to parse the loan list reply.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.ReqResult;

class LoanListTypeToken extends TypeToken<ReqResult<CustFinanceObj>> {
	final LoanListRequest owner;

	LoanListTypeToken(LoanListRequest owner) {
		this.owner = owner;
	}
}
