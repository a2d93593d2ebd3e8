/*
 * Gson type token for ReqResult<CustFinaDetailObj1>, so the paged list reply parses into that
 * type.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.net.ReqResult;

class LoanBorrowingListTypeToken extends
		TypeToken<ReqResult<CustFinaDetailObj1>> {
	final LoanBorrowingListRequest owner;

	LoanBorrowingListTypeToken(LoanBorrowingListRequest owner) {
		this.owner = owner;
	}
}
