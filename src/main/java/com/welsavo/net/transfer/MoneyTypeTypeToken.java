/*
 * Subclasses TypeToken so Gson gets the full ReqResult<ArrayList<MoneyType>> type and can build a
 * list of MoneyType rather than untyped maps.
 */
package com.welsavo.net.transfer;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.MoneyType;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

/*** 最后一个参数，包裹参数的类 */
class MoneyTypeTypeToken extends TypeToken<ReqResult<ArrayList<MoneyType>>> {

	final MoneyTypeRequest request ;

	MoneyTypeTypeToken(MoneyTypeRequest request) {
		this.request = request ;
	}
}
