/*
 * Subclasses Gson's TypeToken to keep ReqResult of RedGIftInit as a full generic type, and holds
 * the request that built it.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGIftInit;
import com.welsavo.net.ReqResult;

class UpdateConvertTypeToken extends TypeToken<ReqResult<RedGIftInit>>
{
    final UpdateConvertRequest request;

    UpdateConvertTypeToken(UpdateConvertRequest request) {
        this.request = request;
    }
}
