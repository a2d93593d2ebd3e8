/*
 * Posts a string form map to the queryTicketOrderList path and types the reply as
 * ReqResult<ExepOderVo>. setParams posts immediately and keeps the map, and execute() reposts it.
 * No progress callback is set and retries are refused.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepOderVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketOrderListRequest extends BaseRequestCallback<ExepOderVo> {

    public static final String TAG = TicketOrderListRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("portal/fundmanage/queryTicketOrderList.html");

    public TicketOrderListRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ExepOderVo>> getTypeToken() {
        // Being a named subclass, the token keeps ExepOderVo in the generic type at runtime.
        return new TicketOrderListTypeToken(this);
    }

    @Override
    protected boolean canRetry(FragmentManager fm, Activity activity) {
        return false;
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        // Stored only after the post, which uses the argument itself.
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(URL,params);
    }

}
