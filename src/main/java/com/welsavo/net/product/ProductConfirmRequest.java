/*
 * Posts a string form map to the skipStepPage path and types the answer as
 * ReqResult<ProductComfirmVo>. The map first reaches the server through setParams, which posts it
 * at once and then stores it for execute(). Retries are refused, and handleSuccess does nothing
 * here.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductComfirmVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ProductConfirmRequest extends BaseRequestCallback<ProductComfirmVo> {

    public static final String TAG = ProductConfirmRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/proInfoTrans/skipStepPage.html");

    public ProductConfirmRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    /**
     * Left empty; because the class is abstract, a subclass can override this to act on the
     * result.
     */
    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
                                 ReqResult<ProductComfirmVo> result) {
    }

    @Override
    protected TypeToken<ReqResult<ProductComfirmVo>> getTypeToken() {
        return new ProductConfirmTypeToken(this);
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        // params is null if setParams was never called.
        return post(URL,params);
    }

}
