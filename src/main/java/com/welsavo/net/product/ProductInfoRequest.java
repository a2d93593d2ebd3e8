/*
 * Posts a string form map to the queryProinfo path and types the reply as ReqResult<ProductVo>.
 * setParams posts the map immediately and stores it, and each execute() posts the stored map. No
 * progress callback is set, retries are refused, and success handling is empty here.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ProductInfoRequest extends BaseRequestCallback<ProductVo> {

    public static final String TAG = ProductInfoRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("vistuser/proInfo/queryProinfo.html");

    public ProductInfoRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        setProgressCallback(null);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    /**
     * Empty here; a subclass of this abstract class can override it to use the ProductVo result.
     */
    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
            ReqResult<ProductVo> result) {
    }

    @Override
    protected TypeToken<ReqResult<ProductVo>> getTypeToken() {
        // The subclass form keeps ProductVo from being erased.
        return new ProductInfoTypeToken(this);
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
