/*
 * Subclasses TypeToken so getType() gives Gson the parameterized ReqResult<UserInfo> that
 * UserInfoRequest parses into.
 */
package com.welsavo.net.account;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;

class UserInfoTypeToken extends TypeToken<ReqResult<UserInfo>> {

	final UserInfoRequest request;

	UserInfoTypeToken(UserInfoRequest request) {
		this.request = request;
	}
}
