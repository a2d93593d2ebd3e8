/*
 * Gson type token for reading a history response as ReqResult<WithdrawHistoryVo>; it keeps the
 * request that made it.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.WithdrawHistoryVo;
import com.welsavo.net.ReqResult;

class WithdrawHistoryTypeToken extends TypeToken<ReqResult<WithdrawHistoryVo>> {

	final WithdrawHistoryRequest owner;

	WithdrawHistoryTypeToken(WithdrawHistoryRequest owner) {
			super();
			this.owner = owner;
	}

}
