/*
 * Fixes ReqResult<HomePageInitObj> as the TypeToken type argument so Gson captures that generic
 * type at run time; owner references the creating ShopIndexRequest.
 */
package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.HomePageInitObj;
import com.welsavo.net.ReqResult;

class ShopIndexTypeToken extends TypeToken<ReqResult<HomePageInitObj>> {
    final ShopIndexRequest owner;

    ShopIndexTypeToken(ShopIndexRequest shopIndexRequest) {
        super();
        this.owner = shopIndexRequest;
    }
}
