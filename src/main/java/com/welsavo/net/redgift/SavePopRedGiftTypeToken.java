/*
 * A Gson TypeToken subclass holding the generic type ReqResult of RedGiftCreate for parsing, plus
 * a reference to its request.
 */
package com.welsavo.net.redgift;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;

class SavePopRedGiftTypeToken extends TypeToken<ReqResult<RedGiftCreate>>  {

    final SavePopRedGiftRequest request;

    SavePopRedGiftTypeToken(SavePopRedGiftRequest request) {
        this.request = request;
    }
}
