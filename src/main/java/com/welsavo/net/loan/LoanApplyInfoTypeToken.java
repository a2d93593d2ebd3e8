/*
 * Gson type token capturing ReqResult<CustFinaDetailMoreObj1>, so the application-detail reply
 * parses into that type.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.net.ReqResult;

class LoanApplyInfoTypeToken extends
		TypeToken<ReqResult<CustFinaDetailMoreObj1>> {

	final LoanApplyInfoRequest owner;

	LoanApplyInfoTypeToken(LoanApplyInfoRequest owner) {
		this.owner = owner;
	}
}
