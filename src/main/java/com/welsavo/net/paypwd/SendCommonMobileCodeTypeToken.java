/*
 * Gson type token that captures ReqResult<PaywdVo> as a full generic type, holding the request
 * that created it.
 */
package com.welsavo.net.paypwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;

class SendCommonMobileCodeTypeToken extends TypeToken<ReqResult<PaywdVo>> {
	final SendCommonMobileCodeRequest request;

	SendCommonMobileCodeTypeToken(SendCommonMobileCodeRequest request) {
		this.request = request;
	}

}
