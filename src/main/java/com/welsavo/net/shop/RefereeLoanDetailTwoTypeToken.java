/*
 * Fixes ReqResult<CustFinaDetailObj2> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating RefereeLoanDetailTwoRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailObj2;
import com.welsavo.net.ReqResult;

class RefereeLoanDetailTwoTypeToken extends TypeToken<ReqResult<CustFinaDetailObj2>> {
    final RefereeLoanDetailTwoRequest owner;

    RefereeLoanDetailTwoTypeToken(RefereeLoanDetailTwoRequest refereeLoanDetailRequest) {
        super();
        this.owner = refereeLoanDetailRequest;
    }
}
