/*
 * Subclasses Gson's TypeToken so that the generic type ReqResult of RedGiftMyGiveDetailVo survives
 * erasure for parsing, and keeps a reference to its request.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftMyGiveDetailVo;
import com.welsavo.net.ReqResult;

class GiveRedGiftDetailTypeToken extends TypeToken<ReqResult<RedGiftMyGiveDetailVo>> {

    final GiveRedGiftDetailRequest request;

    GiveRedGiftDetailTypeToken(GiveRedGiftDetailRequest request) {
        this.request = request;
    }
}
