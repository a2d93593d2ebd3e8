/*
 * Posts a string form map to the projTicket skipPage path and types the reply as
 * ReqResult<ExepProductComfirmVo>. setParams posts the map at once and keeps it, and execute()
 * posts the kept map again. Retries are refused.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepProductComfirmVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketConfirmRequest extends BaseRequestCallback<ExepProductComfirmVo> {

    public static final String TAG = TicketConfirmRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/projTicket/skipPage.html");

    public TicketConfirmRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected TypeToken<ReqResult<ExepProductComfirmVo>> getTypeToken() {
        // A new named TypeToken on each call, keeping the full generic type at runtime.
        return new TicketConfirmTypeToken(this);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        // params is null if setParams has not run.
        return post(URL,params);
    }

}
