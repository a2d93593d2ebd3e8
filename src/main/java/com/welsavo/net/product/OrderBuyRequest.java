/*
 * Posts a string form map to the orderBuy path and types the reply as ReqResult<ProductSubVo>.
 * setParams sends the map at once and keeps it, so each execute() posts the same map. Retries are
 * refused for any manager and activity.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductSubVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class OrderBuyRequest extends BaseRequestCallback<ProductSubVo> {

    public static final String TAG = OrderBuyRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/proInfoTrans/orderBuy.html");

    public OrderBuyRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    /**
     * Empty here; a subclass of this abstract class can override it to use the result.
     */
    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
                                 ReqResult<ProductSubVo> result) {
    }

    @Override
    protected TypeToken<ReqResult<ProductSubVo>> getTypeToken() {
        // Being a named subclass, the token keeps the generic argument ProductSubVo at runtime.
        return new OrderBuyTypeToken(this);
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
