/*
 * Fixes ReqResult<ExtraProfitObj> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating OtherIncomeRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.ExtraProfitObj;
import com.welsavo.net.ReqResult;

class OtherIncomeTypeToken extends TypeToken<ReqResult<ExtraProfitObj>> {
    final OtherIncomeRequest owner;

    OtherIncomeTypeToken(OtherIncomeRequest otherIncomeRequest) {
        super();
        this.owner = otherIncomeRequest;
    }
}
