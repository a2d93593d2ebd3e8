/*
 * TypeToken subclass carrying ReqResult<ProductVerfyVo> for SendMobileCodeRequest.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductVerfyVo;
import com.welsavo.net.ReqResult;

class SendMobileCodeTypeToken extends TypeToken<ReqResult<ProductVerfyVo>> {
    /**
     * The SendMobileCodeRequest whose getTypeToken built this token.
     */
    final SendMobileCodeRequest request;

    SendMobileCodeTypeToken(SendMobileCodeRequest request) {
        this.request = request;
    }
}
