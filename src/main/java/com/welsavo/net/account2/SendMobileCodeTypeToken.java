/*
 * Captures ReqResult<NetRNAStep1Obj> as a Gson TypeToken subclass so the generic type survives
 * erasure, and keeps its request.
 */
package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.ReqResult;

class SendMobileCodeTypeToken extends TypeToken<ReqResult<NetRNAStep1Obj>> {

	final SendMobileCodeRequest request;

	SendMobileCodeTypeToken(SendMobileCodeRequest request) {
		super();
		this.request = request;
	}
}
