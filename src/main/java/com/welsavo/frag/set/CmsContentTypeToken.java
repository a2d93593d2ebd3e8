/*
 * Gson TypeToken subclass capturing ReqResult<ProFrocastList> as the reply type for
 * CmsContentRequest, which it keeps as owner.
 */
package com.welsavo.frag.set;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProFrocastList;
import com.welsavo.net.ReqResult;

class CmsContentTypeToken extends TypeToken<ReqResult<ProFrocastList>> {

	final CmsContentRequest owner;

	CmsContentTypeToken(CmsContentRequest owner) {
		this.owner = owner;
	}
}
