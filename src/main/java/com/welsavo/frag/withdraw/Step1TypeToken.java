/*
 * Gson type token for reading a step-one response as ReqResult<VoStep1>; it keeps its creating
 * request.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.net.ReqResult;

class Step1TypeToken extends TypeToken<ReqResult<VoStep1>> {

	final WithdrawStep1Request owner;

	Step1TypeToken(WithdrawStep1Request owner) {
		super();
		this.owner = owner;
	}

}
