/*
 * Gson type token for ReqResult<CustFinaDetailObj2>, so the borrowing-detail reply parses into
 * that generic type.
 */
package com.welsavo.net.loan;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailObj2;
import com.welsavo.net.ReqResult;

class LoanBorrowingDetailTypeToken extends
TypeToken<ReqResult<CustFinaDetailObj2>> {
	final LoanBorrowingDetailRequest owner;

	LoanBorrowingDetailTypeToken(LoanBorrowingDetailRequest owner) {
		this.owner = owner;
	}
}
