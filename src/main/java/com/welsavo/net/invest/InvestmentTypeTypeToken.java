/*
 * Gson type token for ReqResult<ArrayList<MoneyType>>, so the nested element type survives erasure
 * and each item parses as MoneyType.
 */
package com.welsavo.net.invest;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.MoneyType;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class InvestmentTypeTypeToken extends TypeToken<ReqResult<ArrayList<MoneyType>>> {
	final InvestmentTypeRequest owner;

	InvestmentTypeTypeToken(InvestmentTypeRequest owner) {
		super();
		this.owner = owner;
	}
}
