/*
 * Fixes ReqResult<InvestProfitObj> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating InvestIncomeRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.InvestProfitObj;
import com.welsavo.net.ReqResult;

class InvestIncomeTypeToken extends TypeToken<ReqResult<InvestProfitObj>> {
    final InvestIncomeRequest owner;

    InvestIncomeTypeToken(InvestIncomeRequest investIncomeRequest) {
        super();
        this.owner = investIncomeRequest;
    }
}
