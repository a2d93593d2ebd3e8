/*
 * Fixes ReqResult<CustFinaDetailMoreObj2> as the TypeToken type argument so Gson captures that
 * generic type at run time; owner references the creating RefereeDetailRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.ReqResult;

class RefereeDetailTypeToken extends TypeToken<ReqResult<CustFinaDetailMoreObj2>> {
    final RefereeDetailRequest owner;

    RefereeDetailTypeToken(RefereeDetailRequest refereeDetailRequest) {
        super();
        this.owner = refereeDetailRequest;
    }
}
