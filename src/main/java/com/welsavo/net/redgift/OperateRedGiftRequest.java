/*
 * Posts a parameter map to the opHongbao endpoint and has Gson read the reply as ReqResult of
 * RedGIftInit. setParams posts immediately and then stores the map for execute, which posts it
 * once more. With no earlier setParams, execute passes null.
 */
package com.welsavo.net.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RedGIftInit;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class OperateRedGiftRequest extends BaseRequestCallback<RedGIftInit> {

    public static final String TAG87 = OperateRedGiftRequest.class.getSimpleName();
    public static final String URL = App.formatString("/portal/promotion/opHongbao.html");

    private HashMap<String, String> params;

    /**
     * No progress callback is set here, unlike the query requests, so whatever the base
     * constructor configures stays in effect.
     */
    public OperateRedGiftRequest(FragmentManager fragmentManager, Activity owner) {
        super(fragmentManager, owner);
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity owner, ReqResult<RedGIftInit> result) {

    }

    /**
     * Answers false for every fragment manager and owner.
     */
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity owner) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<RedGIftInit>> getTypeToken() {
        return new OperateRedGiftTypeToken(this);
    }

    // Sends the request at once and keeps the parameters for execute().
    public void setParams(HashMap<String, String> params) {
        post(URL, params);

        this.params = params;
    }


    @Override
    public HttpHandler<String> execute() {
        return post(URL, params);
    }

}
