/*
 * Fixes ReqResult<ApplyOpenShop> as the TypeToken type argument so that Gson can capture the full
 * generic type at run time; owner keeps the request that created it.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.ReqResult;

class ApplyOpenShopTypeToken extends TypeToken<ReqResult<ApplyOpenShop>> {
    final ApplyOpenShopRequest owner;

    ApplyOpenShopTypeToken(ApplyOpenShopRequest owner) {
        super();
        this.owner = owner;
    }
}
