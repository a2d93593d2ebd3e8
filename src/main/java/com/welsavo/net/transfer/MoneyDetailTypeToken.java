/*
 * Subclasses TypeToken so getType() returns the parameterized ReqResult<MoneyDetail> used to parse
 * an income detail reply.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.MoneyDetail;
import com.welsavo.net.ReqResult;

class MoneyDetailTypeToken extends TypeToken<ReqResult<MoneyDetail>> {

	final MoneyDetailRequest request ;

	MoneyDetailTypeToken(MoneyDetailRequest request) {
		this.request = request ;
	}
}
