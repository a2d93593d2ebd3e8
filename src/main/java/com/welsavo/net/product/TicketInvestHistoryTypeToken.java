/*
 * TypeToken subclass that carries ReqResult<ExepProductHistoryVo> for TicketInvestHistoryRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepProductHistoryVo;
import com.welsavo.net.ReqResult;

class TicketInvestHistoryTypeToken extends TypeToken<ReqResult<ExepProductHistoryVo>> {
    /**
     * The TicketInvestHistoryRequest that built this token through getTypeToken.
     */
    final TicketInvestHistoryRequest request;

    TicketInvestHistoryTypeToken(TicketInvestHistoryRequest request) {
        this.request = request;
    }
}
