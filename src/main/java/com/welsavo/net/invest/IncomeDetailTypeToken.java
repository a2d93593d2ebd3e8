/*
 * Gson type token that captures ReqResult<MoneyDetail> as a full generic type, so the reply parses
 * into MoneyDetail.
 */
package com.welsavo.net.invest;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.MoneyDetail;
import com.welsavo.net.ReqResult;

class IncomeDetailTypeToken extends TypeToken<ReqResult<MoneyDetail>> {
	final IncomeDetailRequest owner;

	IncomeDetailTypeToken(IncomeDetailRequest owner) {
		super();
		this.owner = owner;
	}
}
