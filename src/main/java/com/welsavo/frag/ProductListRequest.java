package com.welsavo.frag;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.f;
import com.welsavo.entities.Product;
import com.welsavo.net.BaseHttpCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

/**
 * Hands each response's results to adapter.setItems. The start and error callbacks do nothing.
 */
class ProductListRequest extends BaseHttpCallback<ArrayList<Product>> {
    final ProductListFragment fragment;

    ProductListRequest(final ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void handleError(HttpException httpException, String msg) {
    }

    @Override
    protected TypeToken<ReqResult<ArrayList<Product>>> getTypeToken() {
        // Gson parses the response body into ReqResult<ArrayList<Product>> using this token.
        return new ProductListTypeToken(this);
    }

    @Override
    public void handleResponse(f<String> responseInfo, ReqResult<ArrayList<Product>> result) {
        this.fragment.adapter.setItems(result.results);
    }

}
