/*
 * TypeToken for ReqResult<ExepOderVo>, the reply of TicketOrderListRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepOderVo;
import com.welsavo.net.ReqResult;

class TicketOrderListTypeToken extends TypeToken<ReqResult<ExepOderVo>> {
    /**
     * The TicketOrderListRequest that built this token.
     */
    final TicketOrderListRequest request;

    TicketOrderListTypeToken(TicketOrderListRequest request) {
        this.request = request;
    }
}
