/*
 * Captures the generic type ReqResult<LeonInfo> in a TypeToken subclass for Gson and holds the
 * creating request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.LeonInfo;
import com.welsavo.net.ReqResult;

class ApplyFinancingTypeToken extends TypeToken<ReqResult<LeonInfo>> {
    final ApplyFinancingRequest request;

    ApplyFinancingTypeToken(ApplyFinancingRequest request) {
        this.request = request;
    }
}
