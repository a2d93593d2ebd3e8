/*
 * Gson TypeToken naming ReqResult<ProductVo> as ProductInfoRequest's reply type.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductVo;
import com.welsavo.net.ReqResult;

class ProductInfoTypeToken extends TypeToken<ReqResult<ProductVo>> {
    /**
     * Request that created this token.
     */
    final ProductInfoRequest request;

    ProductInfoTypeToken(ProductInfoRequest request) {
        this.request = request;
    }
}
