/*
 * Fixes ReqResult<CustFinaDetailObj1> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating RefereeLoanDetailRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.net.ReqResult;

class RefereeLoanDetailTypeToken extends TypeToken<ReqResult<CustFinaDetailObj1>> {
    final RefereeLoanDetailRequest owner;

    RefereeLoanDetailTypeToken(RefereeLoanDetailRequest refereeLoanDetailRequest) {
        super();
        this.owner = refereeLoanDetailRequest;
    }
}
