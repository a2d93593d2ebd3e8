/*
 * Subclasses Gson's TypeToken so ReqResult<NetToAuthInitObj> survives erasure, and keeps a
 * reference to its request.
 */
package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.usercenter.NetToAuthInitObj;
import com.welsavo.net.ReqResult;

class ToAuthInitTypeToken extends TypeToken<ReqResult<NetToAuthInitObj>> {

	final ToAuthInitRequest request;

	ToAuthInitTypeToken(ToAuthInitRequest request) {
		super();
		this.request = request;
	}
}
