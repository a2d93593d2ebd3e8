/*
 * Fixes the reply type ReqResult<LeonCityInfo> in a TypeToken subclass so getType() returns it
 * whole, and keeps the creating request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.LeonCityInfo;
import com.welsavo.net.ReqResult;

class ApplyCityListTypeToken extends TypeToken<ReqResult<LeonCityInfo>>{
    final ApplyCityListRequest request;

    ApplyCityListTypeToken(ApplyCityListRequest request) {
        this.request = request;
    }
}
