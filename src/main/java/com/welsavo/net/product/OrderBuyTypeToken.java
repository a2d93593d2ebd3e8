/*
 * TypeToken holding ReqResult<ProductSubVo> for OrderBuyRequest's reply.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductSubVo;
import com.welsavo.net.ReqResult;

class OrderBuyTypeToken extends TypeToken<ReqResult<ProductSubVo>> {
    /**
     * Back-reference to the OrderBuyRequest that created the token.
     */
    final OrderBuyRequest request;

    OrderBuyTypeToken(OrderBuyRequest request) {
        this.request = request;
    }
}
