/*
 * Posts a string form map to the fundmanageQueryTicketInfo path and types the reply as
 * ReqResult<ExepMyGiftVo>. setParams posts the map at once and stores it, and execute() posts the
 * stored map again.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepMyGiftVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class MyTicketRequest extends BaseRequestCallback<ExepMyGiftVo> {

    public static final String TAG = MyTicketRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("portal/fundmanage/fundmanageQueryTicketInfo.html");

    public MyTicketRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ExepMyGiftVo>> getTypeToken() {
        // A named TypeToken subclass keeps ReqResult<ExepMyGiftVo> readable at runtime despite
        // generic erasure.
        return new MyTicketTypeToken(this);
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
        // The field is null until setParams has run once.
        return post(URL,params);
    }

}
