/*
 * Fixes ReqResult<MyCustObj> as the TypeToken type argument so Gson captures that generic type at
 * run time; owner references the creating RefereeCustRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.MyCustObj;
import com.welsavo.net.ReqResult;

class RefereeCustTypeToken extends TypeToken<ReqResult<MyCustObj>> {
    final RefereeCustRequest owner;

    RefereeCustTypeToken(RefereeCustRequest refereeCustRequest) {
        super();
        this.owner = refereeCustRequest;
    }
}
