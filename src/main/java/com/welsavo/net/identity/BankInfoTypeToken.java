/*
 * Fixes ReqResult<BankInfoObj> in a TypeToken subclass so getType() returns it whole, and holds an
 * IdentityInfoRequest.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;

class BankInfoTypeToken extends TypeToken<ReqResult<BankInfoObj>> {
    final IdentityInfoRequest request;

    BankInfoTypeToken(IdentityInfoRequest request) {
        this.request = request;
    }
}
