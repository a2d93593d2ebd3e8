/*
 * Subclassing TypeToken fixes ReqResult<UserInfo> as a runtime Type for Gson, and keeps a
 * reference to the request that created it.
 */
package com.welsavo.net.account;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;

class LoginTypeToken extends TypeToken<ReqResult<UserInfo>> {

	final LoginRequest request;

	LoginTypeToken(LoginRequest request) {
		this.request = request;
	}
}
