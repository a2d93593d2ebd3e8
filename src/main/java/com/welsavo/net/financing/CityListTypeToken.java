/*
 * Records the generic type ReqResult<LPACityInfoObj> in a TypeToken subclass and holds its
 * request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.LPACityInfoObj;
import com.welsavo.net.ReqResult;

class CityListTypeToken extends TypeToken<ReqResult<LPACityInfoObj>>{
    final CityListRequest request;

    CityListTypeToken(CityListRequest request) {
        this.request = request;
    }
}
