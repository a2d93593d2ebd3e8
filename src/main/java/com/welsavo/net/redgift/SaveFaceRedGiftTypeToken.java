/*
 * Extends Gson's TypeToken so that ReqResult of RedGiftCreate keeps its type argument at runtime,
 * and holds the request that created it.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;

class SaveFaceRedGiftTypeToken extends TypeToken<ReqResult<RedGiftCreate>> {

    final SaveFaceRedGiftRequest request;

    SaveFaceRedGiftTypeToken(SaveFaceRedGiftRequest request) {
        this.request = request;
    }
}
