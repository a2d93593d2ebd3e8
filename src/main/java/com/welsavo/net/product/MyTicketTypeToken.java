/*
 * Gives MyTicketRequest its generic reply type, ReqResult<ExepMyGiftVo>, as a Gson TypeToken.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepMyGiftVo;
import com.welsavo.net.ReqResult;

class MyTicketTypeToken extends TypeToken<ReqResult<ExepMyGiftVo>> {
    /**
     * The request whose getTypeToken built this token.
     */
    final MyTicketRequest request;

    MyTicketTypeToken(MyTicketRequest request) {
        this.request = request;
    }
}
