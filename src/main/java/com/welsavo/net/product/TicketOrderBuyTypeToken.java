/*
 * TypeToken carrying ReqResult<ExepProductSub> for TicketOrderBuyRequest replies.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepProductSub;
import com.welsavo.net.ReqResult;

class TicketOrderBuyTypeToken extends TypeToken<ReqResult<ExepProductSub>> {
    /**
     * The TicketOrderBuyRequest that built this token.
     */
    final TicketOrderBuyRequest request;

    TicketOrderBuyTypeToken(TicketOrderBuyRequest request) {
        this.request = request;
    }
}
