/*
 * Records ReqResult<BindingPhone> as a full generic type for Gson and keeps the creating request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.ReqResult;

class BindingPhoneTypeToken extends TypeToken<ReqResult<BindingPhone>> {
    final BindingPhoneRequest request;

    BindingPhoneTypeToken(BindingPhoneRequest request) {
        this.request = request;
    }
}
