/*
 * Gson type token that records ReqResult<String> as a full generic type and keeps the request that
 * created it.
 */
package com.welsavo.net.acount;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class SaveQuestionsTypeToken extends TypeToken<ReqResult<String>> {
	final SaveQuestionsRequest request;

	SaveQuestionsTypeToken(SaveQuestionsRequest request) {
		this.request = request;
	}

}
