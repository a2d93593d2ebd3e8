/*
 * Gson type token that captures ReqResult<PaywdVo> as a full generic type and keeps its creating
 * request.
 */
package com.welsavo.net.paypwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;

class ConfirmPageInitTypeToken extends TypeToken<ReqResult<PaywdVo>> {
	final ConfirmPageInitRequest request;

	ConfirmPageInitTypeToken(ConfirmPageInitRequest request) {
		this.request = request;
	}

}
