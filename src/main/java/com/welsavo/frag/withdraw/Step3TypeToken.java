/*
 * Gson type token for reading a step-three response as ReqResult<VoStep3>; it keeps its creating
 * request.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.net.ReqResult;

class Step3TypeToken extends TypeToken<ReqResult<VoStep3>> {

	final WithdrawStep3Request owner;

	Step3TypeToken(WithdrawStep3Request owner) {
		super();
		this.owner = owner;
	}

}
