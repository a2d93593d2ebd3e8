/*
 * Gson TypeToken subclass capturing ReqResult<String> for FeedBackRequest replies; owner is that
 * request.
 */
package com.welsavo.frag.set;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class FeedBackTypeToken extends TypeToken<ReqResult<String>> {

	final FeedBackRequest owner;

	FeedBackTypeToken(FeedBackRequest owner) {
		this.owner = owner;
	}
}
