/*
 * Gson TypeToken for ReqResult<ExepProductVo>, TicketProductRequest's reply type.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepProductVo;
import com.welsavo.net.ReqResult;

class TicketProductTypeToken extends TypeToken<ReqResult<ExepProductVo>> {
    /**
     * Request that created this token through getTypeToken.
     */
    final TicketProductRequest request;

    TicketProductTypeToken(TicketProductRequest request) {
        this.request = request;
    }
}
