/*
 * Captures ReqResult<LPAProvinceInfoObj> in a TypeToken subclass so Gson gets the full type, and
 * keeps the request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.LPAProvinceInfoObj;
import com.welsavo.net.ReqResult;

class ProvinceListTypeToken extends TypeToken<ReqResult<LPAProvinceInfoObj>> {
    final ProvinceListRequest request;

    ProvinceListTypeToken(ProvinceListRequest request) {
        this.request = request;
    }
}
