/*
 * Gives Gson the full generic type ReqResult<NetRNAStep2Obj> despite erasure, and holds the
 * request that created it.
 */
package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.usercenter.NetRNAStep2Obj;
import com.welsavo.net.ReqResult;

class IdentityInfoTypeToken extends TypeToken<ReqResult<NetRNAStep2Obj>> {

	final IdentityInfoRequest request;

	IdentityInfoTypeToken(IdentityInfoRequest request) {
		super();
		this.request = request;
	}
}
