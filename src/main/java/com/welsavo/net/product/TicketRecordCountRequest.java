/*
 * Posts a string form map to the queryTicketRecordAllCount path and types the reply as
 * ReqResult<ExepProductContentVo>. setParams posts right away and stores the map, and execute()
 * posts the stored map again. canRetry always returns false.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepProductContentVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketRecordCountRequest extends BaseRequestCallback<ExepProductContentVo> {

    public static final String TAG = TicketRecordCountRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/projTicket/queryTicketRecordAllCount.html");

    public TicketRecordCountRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
    }

    @Override
    protected TypeToken<ReqResult<ExepProductContentVo>> getTypeToken() {
        // A fresh named TypeToken on each call, so the ExepProductContentVo argument stays visible
        // at runtime.
        return new TicketRecordCountTypeToken(this);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        // Assigned after the post, so that send reads the argument, not the field.
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
