/*
 * Gson type token for a ReqResult holding an ArrayList of Product. The subclass keeps the generic
 * type available at runtime.
 */
package com.welsavo.frag;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.Product;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class ProductListTypeToken extends TypeToken<ReqResult<ArrayList<Product>>> {
	final ProductListRequest request;

	ProductListTypeToken(ProductListRequest request) {
		this.request = request;
	}
}
