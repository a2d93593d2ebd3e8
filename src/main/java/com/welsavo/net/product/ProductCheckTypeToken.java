/*
 * Gson TypeToken subclass carrying ReqResult<ProductCheckVo>, the reply type of
 * ProductCheckRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductCheckVo;
import com.welsavo.net.ReqResult;

class ProductCheckTypeToken extends TypeToken<ReqResult<ProductCheckVo>> {
    /**
     * The ProductCheckRequest passed in by getTypeToken.
     */
    final ProductCheckRequest request;

    ProductCheckTypeToken(ProductCheckRequest request) {
        this.request = request;
    }
}
