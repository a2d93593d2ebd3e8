/*
 * Gson TypeToken subclass fixing ReqResult<ExepOderDetailVo> as TicketOrderDetailRequest's reply
 * type.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepOderDetailVo;
import com.welsavo.net.ReqResult;

class TicketOrderDetailTypeToken extends TypeToken<ReqResult<ExepOderDetailVo>> {
    /**
     * Reference to the request that created this token.
     */
    final TicketOrderDetailRequest request;

    TicketOrderDetailTypeToken(TicketOrderDetailRequest request) {
        this.request = request;
    }
}
