/*
 * Holds the generic type ReqResult<ConstructionList> in a TypeToken subclass so Gson can parse
 * into it, and keeps its request.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.net.ReqResult;

class ConstructionListTypeToken extends TypeToken<ReqResult<ConstructionList>>{
    final ConstructionListRequest request;

    ConstructionListTypeToken(ConstructionListRequest request) {
        this.request = request;
    }
}
