/*
 * Wraps ReqResult<LeonInfo> in a TypeToken subclass so the full generic type reaches Gson, and
 * keeps the creating request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.LeonInfo;
import com.welsavo.net.ReqResult;

/**
 * @des:  返回 类型
 */

class FinancingTypeToken extends TypeToken<ReqResult<LeonInfo>> {
    final FinancingRequest request;

    FinancingTypeToken(FinancingRequest request) {
        this.request = request;
    }
}
