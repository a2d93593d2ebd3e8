/*
 * Posts a string form map to the getLoanDetailInfo path and types the reply as
 * ReqResult<ProductHistoryVo>. setParams sends at once and keeps the map for execute(). The choice
 * to retry is left to the base class.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ProductDetailRequest extends BaseRequestCallback<ProductHistoryVo> {

    public static final String TAG = ProductDetailRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("vistuser/proInfo/getLoanDetailInfo.html");

    public ProductDetailRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }
    @Override
    protected TypeToken<ReqResult<ProductHistoryVo>> getTypeToken() {
        return new ProductDetailTypeToken(this);
    }
    public void setParams(HashMap<String,String> params){
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        // Reposts the map stored by setParams.
        return post(URL,params);
    }

}
