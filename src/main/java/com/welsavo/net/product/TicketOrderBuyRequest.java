/*
 * Posts a string form map to the projTicket orderBuy path and types the reply as
 * ReqResult<ExepProductSub>. setParams posts the map right away and keeps it for execute().
 * canRetry answers false for any manager and activity.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepProductSub;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketOrderBuyRequest extends BaseRequestCallback<ExepProductSub> {

    public static final String TAG = TicketOrderBuyRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/projTicket/orderBuy.html");

    public TicketOrderBuyRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected TypeToken<ReqResult<ExepProductSub>> getTypeToken() {
        // A fresh TypeToken subclass on each call, so ExepProductSub survives erasure.
        return new TicketOrderBuyTypeToken(this);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        // Assigned after the post, which therefore reads the argument, not the field.
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
