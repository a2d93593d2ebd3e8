/*
 * Fixes ReqResult<CustFinanceObj> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating RefereeLoanListRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.ReqResult;

class RefereeLoanListTypeToken extends TypeToken<ReqResult<CustFinanceObj>> {
    final RefereeLoanListRequest owner;

    RefereeLoanListTypeToken(RefereeLoanListRequest refereeLoanListRequest) {
        super();
        this.owner = refereeLoanListRequest;
    }
}
