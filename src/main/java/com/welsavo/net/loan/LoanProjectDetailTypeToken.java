/*
 * Gson type token for ReqResult<CustFinaDetailMoreObj2>, so the project-detail reply parses into
 * that type.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.ReqResult;

class LoanProjectDetailTypeToken extends
		TypeToken<ReqResult<CustFinaDetailMoreObj2>> {
	final LoanProjectDetailRequest owner;

	LoanProjectDetailTypeToken(LoanProjectDetailRequest owner) {
		this.owner = owner;
	}
}
