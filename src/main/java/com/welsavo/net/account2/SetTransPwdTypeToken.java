/*
 * Gson TypeToken subclass fixing ReqResult<NetRNAStep3Obj> against erasure, holding the request
 * that created it.
 */
package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.usercenter.NetRNAStep3Obj;
import com.welsavo.net.ReqResult;

class SetTransPwdTypeToken extends TypeToken<ReqResult<NetRNAStep3Obj>> {

	final SetTransPwdRequest request;

	SetTransPwdTypeToken(SetTransPwdRequest request) {
		super();
		this.request = request;
	}

}
