package com.welsavo.net.shop;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.myshop.MSHomePageInitObj;
import com.welsavo.net.ReqResult;

/**
 * A concrete subclass, so Gson can recover ReqResult<MSHomePageInitObj> from its generic
 * superclass.
 */
class MyShopIndexTypeToken extends TypeToken<ReqResult<MSHomePageInitObj>> {
    final MyShopIndexRequest owner;

    MyShopIndexTypeToken(MyShopIndexRequest myShopIndexRequest) {
        super();
        this.owner = myShopIndexRequest;
    }
}
