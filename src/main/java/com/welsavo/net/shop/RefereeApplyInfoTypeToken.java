/*
 * Fixes ReqResult<CustFinaDetailMoreObj1> as the TypeToken type argument so Gson captures that
 * generic type at run time; owner references the creating RefereeApplyInfoRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.net.ReqResult;

class RefereeApplyInfoTypeToken extends TypeToken<ReqResult<CustFinaDetailMoreObj1>> {
    final RefereeApplyInfoRequest owner;

    RefereeApplyInfoTypeToken(RefereeApplyInfoRequest refereeApplyInfoRequest) {
        super();
        this.owner = refereeApplyInfoRequest;
    }
}
