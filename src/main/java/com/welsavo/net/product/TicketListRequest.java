/*
 * Posts a string form map to the initTicketListData path and types the reply as a list,
 * ReqResult<ArrayList<ExepGiftListInfo>>. setParams posts at once and stores the map, and
 * execute() posts the stored map. Retries are refused and no progress callback is set.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepGiftListInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TicketListRequest extends BaseRequestCallback<ArrayList<ExepGiftListInfo>> {

    public static final String TAG = TicketListRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/portal/projTicket/initTicketListData.html");

    public TicketListRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ArrayList<ExepGiftListInfo>>> getTypeToken() {
        // The named subclass keeps both levels of nesting, so list items are typed as
        // ExepGiftListInfo rather than erased.
        return new TicketListTypeToken(this);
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
        // params is null until setParams runs.
        return post(URL,params);
    }

}
