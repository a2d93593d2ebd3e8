/*
 * Posts a string form map to the sendMobileCode path and types the reply as
 * ReqResult<ProductVerfyVo>. setParams posts the map right away and stores it for later execute()
 * calls. No progress callback is set, retries are refused, and success handling is empty at this
 * level.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductVerfyVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 发送验证码
 */
public abstract class SendMobileCodeRequest extends BaseRequestCallback<ProductVerfyVo> {

    public static final String TAG = SendMobileCodeRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/common/common/sendMobileCode.html");

    public SendMobileCodeRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
                                 ReqResult<ProductVerfyVo> result) {
    }

    @Override
    protected TypeToken<ReqResult<ProductVerfyVo>> getTypeToken() {
        return new SendMobileCodeTypeToken(this);
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        // The map is stored only after the post, so that send uses the argument, not the field.
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
