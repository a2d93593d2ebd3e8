/*
 * Concrete TypeToken subclass that captures ReqResult<BankInfoObj> for Gson when decoding
 * BankCardInfoQuery replies; owner holds that request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;

class BankCardInfoQueryType extends TypeToken<ReqResult<BankInfoObj>> {
    final BankCardInfoQuery owner;

    BankCardInfoQueryType(BankCardInfoQuery bankCardInfoQuery) {
        this.owner = bankCardInfoQuery;
    }
}
