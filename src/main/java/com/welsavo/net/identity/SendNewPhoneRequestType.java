/*
 * Concrete TypeToken subclass that captures ReqResult<BindingPhone> for Gson when decoding
 * SendNewPhoneRequest replies; owner keeps that request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.ReqResult;

class SendNewPhoneRequestType extends TypeToken<ReqResult<BindingPhone>> {
    final SendNewPhoneRequest owner;

    SendNewPhoneRequestType(SendNewPhoneRequest sendNewPhoneRequest) {
        this.owner = sendNewPhoneRequest;
    }

}
