/*
 * TypeToken for ReqResult<ProductHistoryVo>, the reply type of ProductDetailRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.net.ReqResult;

class ProductDetailTypeToken extends TypeToken<ReqResult<ProductHistoryVo>> {
    /**
     * The ProductDetailRequest that created this token.
     */
    final ProductDetailRequest request;

    ProductDetailTypeToken(ProductDetailRequest request) {
        this.request = request;
    }
}
