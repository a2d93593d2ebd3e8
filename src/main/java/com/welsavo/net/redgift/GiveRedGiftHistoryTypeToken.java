/*
 * Extends Gson's TypeToken to capture the generic type ReqResult of RedGiftMyGiveHistoryVo for
 * deserialising, and holds the request that built it.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftMyGiveHistoryVo;
import com.welsavo.net.ReqResult;

class GiveRedGiftHistoryTypeToken extends TypeToken<ReqResult<RedGiftMyGiveHistoryVo>> {

    final GiveRedGiftHistoryRequest request;

    GiveRedGiftHistoryTypeToken(GiveRedGiftHistoryRequest request) {
        this.request = request;
    }
}
