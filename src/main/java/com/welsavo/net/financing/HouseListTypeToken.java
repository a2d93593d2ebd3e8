/*
 * Captures ReqResult<HouseList> as a full generic type for Gson and holds the request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.HouseList;
import com.welsavo.net.ReqResult;

class HouseListTypeToken extends TypeToken<ReqResult<HouseList>> {
    final HouseListRequest request;

    HouseListTypeToken(HouseListRequest request) {
        this.request = request;
    }
}
