/*
 * Gson TypeToken subclass that captures ReqResult<String> for parsing the reply; owner is stored
 * but not read here.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class BankCodePassTypeToken extends TypeToken<ReqResult<String>> {
	final BankCodePassRequest owner;
	
	BankCodePassTypeToken(BankCodePassRequest owner) {
		this.owner = owner;
	}
}
