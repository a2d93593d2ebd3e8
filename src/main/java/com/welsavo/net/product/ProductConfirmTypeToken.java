/*
 * Holds the generic type ReqResult<ProductComfirmVo> for ProductConfirmRequest's replies.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductComfirmVo;
import com.welsavo.net.ReqResult;

class ProductConfirmTypeToken extends TypeToken<ReqResult<ProductComfirmVo>> {
    /**
     * Reference to the ProductConfirmRequest that built this token.
     */
    final ProductConfirmRequest request;

    ProductConfirmTypeToken(ProductConfirmRequest request) {
        this.request = request;
    }
}
