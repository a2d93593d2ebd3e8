/*
 * Keeps the generic type ReqResult<HousePrice> in a TypeToken subclass for Gson, along with its
 * request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.HousePrice;
import com.welsavo.net.ReqResult;

class HousePriceTypeToken extends TypeToken<ReqResult<HousePrice>> {
    final HousePriceRequest request;

    HousePriceTypeToken(HousePriceRequest request) {
        this.request = request;
    }
}
