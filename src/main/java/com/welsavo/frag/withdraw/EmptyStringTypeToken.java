/*
 * Gson TypeToken subclass that captures ReqResult<String>; owner is stored but not read here.
 */
package com.welsavo.frag.withdraw;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class EmptyStringTypeToken extends TypeToken<ReqResult<String>> {
	final EmptyStringRequest owner;
	
	EmptyStringTypeToken(EmptyStringRequest owner) {
		this.owner = owner;
	}
}
