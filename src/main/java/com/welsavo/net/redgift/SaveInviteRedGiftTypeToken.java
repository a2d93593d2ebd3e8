/*
 * Captures ReqResult of RedGiftCreate in a Gson TypeToken subclass for this request's parsing, and
 * keeps the request that built it.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;

class SaveInviteRedGiftTypeToken extends TypeToken<ReqResult<RedGiftCreate>> {

    final SaveInviteRedGiftRequest request;

    SaveInviteRedGiftTypeToken(SaveInviteRedGiftRequest request) {
        this.request = request;
    }
}
