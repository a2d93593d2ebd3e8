/*
 * Gson TypeToken for ReqResult<ArrayList<ExepGiftListInfo>>, the list reply of TicketListRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepGiftListInfo;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class TicketListTypeToken extends TypeToken<ReqResult<ArrayList<ExepGiftListInfo>>> {
    /**
     * TicketListRequest that created this token.
     */
    final TicketListRequest request;

    TicketListTypeToken(TicketListRequest request) {
        this.request = request;
    }
}
