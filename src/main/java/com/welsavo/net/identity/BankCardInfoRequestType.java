/*
 * Concrete TypeToken subclass that captures ReqResult<BankInfoObj> for Gson when decoding
 * BankCardInfoRequest replies; owner keeps that request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;

class BankCardInfoRequestType extends TypeToken<ReqResult<BankInfoObj>> {
    final BankCardInfoRequest owner;

    BankCardInfoRequestType(BankCardInfoRequest bankCardInfoRequest) {
        this.owner = bankCardInfoRequest;
    }
}
