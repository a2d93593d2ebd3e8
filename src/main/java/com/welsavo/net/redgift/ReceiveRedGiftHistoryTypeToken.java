/*
 * A Gson TypeToken subclass that fixes the generic type ReqResult of RedGiftMyReceiveHistoryVo for
 * parsing, and keeps a reference to its originating request.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.net.ReqResult;

class ReceiveRedGiftHistoryTypeToken extends TypeToken<ReqResult<RedGiftMyReceiveHistoryVo>> {

    final ReceiveRedGiftHistoryRequest request;

    ReceiveRedGiftHistoryTypeToken(ReceiveRedGiftHistoryRequest request) {
        this.request = request;
    }
}
