/*
 * Subclasses Gson's TypeToken so that the full generic type ReqResult of ProductContentVo is kept
 * for parsing, and holds the request that made it.
 */
package com.welsavo.net.product;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.ProductContentVo;
import com.welsavo.net.ReqResult;

class ProductDetailTypeToken2 extends
		TypeToken<ReqResult<ProductContentVo>> {

	final ProductDetailRequest2 request;

	ProductDetailTypeToken2(ProductDetailRequest2 request) {
		this.request = request;
	}
}
