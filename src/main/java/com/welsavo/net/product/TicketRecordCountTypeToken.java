/*
 * TypeToken subclass holding ReqResult<ExepProductContentVo> for TicketRecordCountRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ExepProductContentVo;
import com.welsavo.net.ReqResult;

class TicketRecordCountTypeToken extends TypeToken<ReqResult<ExepProductContentVo>> {
    /**
     * The TicketRecordCountRequest whose getTypeToken created this token.
     */
    final TicketRecordCountRequest request;

    TicketRecordCountTypeToken(TicketRecordCountRequest request) {
        this.request = request;
    }
}
