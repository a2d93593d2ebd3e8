/*
 * Posts a string form map to the queryTicketRecordByOrder path and types the reply as
 * ReqResult<ExepOderDetailVo>. setParams sends the map at once and stores it, and each execute()
 * posts the stored map. There is no progress callback and no retry.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepOderDetailVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketOrderDetailRequest extends BaseRequestCallback<ExepOderDetailVo> {

    public static final String TAG = TicketOrderDetailRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("portal/fundmanage/queryTicketRecordByOrder.html");

    public TicketOrderDetailRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ExepOderDetailVo>> getTypeToken() {
        return new TicketOrderDetailTypeToken(this);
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
