/*
 * Gson TypeToken subclass capturing ReqResult<String> as the reply type; owner is its creating
 * request.
 */
package com.welsavo.frag.set;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class AboutUsTypeToken extends TypeToken<ReqResult<String>> {

	final AboutUsRequest owner;

	AboutUsTypeToken(AboutUsRequest owner) {
		this.owner = owner;
	}
}
