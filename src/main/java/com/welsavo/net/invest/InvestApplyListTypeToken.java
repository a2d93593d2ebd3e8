/*
 * Gson type token for ReqResult<MoneyListVo>; subclassing TypeToken keeps the generic argument at
 * runtime for parsing.
 */
package com.welsavo.net.invest;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.MoneyListVo;
import com.welsavo.net.ReqResult;

class InvestApplyListTypeToken extends TypeToken<ReqResult<MoneyListVo>> {
	final InvestApplyListRequest owner;

	InvestApplyListTypeToken(InvestApplyListRequest owner) {
		super();
		this.owner = owner;
	}

}
