/*
 * Sends a string form map by POST to the checkcustInvest path, typed as ReqResult<ProductCheckVo>.
 * setParams posts with its argument and stores it, and execute() reposts the stored map. canRetry
 * always answers false, and success handling is empty here.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductCheckVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ProductCheckRequest extends BaseRequestCallback<ProductCheckVo> {

    public static final String TAG = ProductCheckRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/proInfoTrans/checkcustInvest.html");

    public ProductCheckRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    /**
     * Takes no action on success at this level; subclasses of this abstract class may override it.
     */
    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
                                 ReqResult<ProductCheckVo> result) {
    }

    @Override
    protected TypeToken<ReqResult<ProductCheckVo>> getTypeToken() {
        return new ProductCheckTypeToken(this);
    }

    public void setParams(HashMap<String,String> params){
        // Posts with the argument before assigning it, so this send never reads the field.
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
