/*
 * Holds ReqResult<ExepProductComfirmVo> as a Gson type for TicketConfirmRequest replies.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepProductComfirmVo;
import com.welsavo.net.ReqResult;

class TicketConfirmTypeToken extends TypeToken<ReqResult<ExepProductComfirmVo>> {
    /**
     * Request that created the token.
     */
    final TicketConfirmRequest request;

    TicketConfirmTypeToken(TicketConfirmRequest request) {
        this.request = request;
    }
}
