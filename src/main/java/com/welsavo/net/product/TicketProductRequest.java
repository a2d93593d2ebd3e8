/*
 * Posts a string form map to the initTicketProjData path and types the reply as
 * ReqResult<ExepProductVo>. setParams posts the map at once and stores it for each later
 * execute(). No progress callback is attached and retries are refused.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepProductVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketProductRequest extends BaseRequestCallback<ExepProductVo> {

    public static final String TAG = TicketProductRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/vistuser/projTicket/initTicketProjData.html");

    public TicketProductRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ExepProductVo>> getTypeToken() {
        return new TicketProductTypeToken(this);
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
        // Reuses the map stored by setParams, which is null before then.
        return post(URL,params);
    }

}
