/*
 * Captures the same type as ApplyOpenShopTypeToken, ReqResult<ApplyOpenShop>, so Gson can read it
 * at run time, but its owner field holds a SubmitRequestBase.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.ReqResult;

class ApplyOpenShopTypeTokenAlt extends TypeToken<ReqResult<ApplyOpenShop>> {
    final SubmitRequestBase owner;

    ApplyOpenShopTypeTokenAlt(SubmitRequestBase submitRequestBase) {
        super();
        this.owner = submitRequestBase;
    }
}
