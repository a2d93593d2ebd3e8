/*
 * Gson type token for reading a step-two response as ReqResult<VoStep2>; it keeps its creating
 * request.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.net.ReqResult;

class Step2TypeToken extends TypeToken<ReqResult<VoStep2>> {

	final WithdrawStep2Request owner;

	Step2TypeToken(WithdrawStep2Request owner) {
		super();
		this.owner = owner;
	}

}
