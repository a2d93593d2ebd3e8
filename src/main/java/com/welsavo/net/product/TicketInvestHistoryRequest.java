/*
 * Posts a string form map to the initTicketInvsetListData path and types the reply as
 * ReqResult<ExepProductHistoryVo>. setParams sends immediately and stores the map for execute().
 * The choice to retry stays with the base class.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ExepProductHistoryVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TicketInvestHistoryRequest extends BaseRequestCallback<ExepProductHistoryVo> {

    public static final String TAG = TicketInvestHistoryRequest.class.getSimpleName();

    private HashMap<String,String> params;

    public static final String URL = App.formatString("/vistuser/projTicket/initTicketInvsetListData.html");

    public TicketInvestHistoryRequest(FragmentManager fm, Activity activity) {
        super(fm, activity);
        // Passes null as the progress callback once the base constructor has run.
        setProgressCallback(null);
    }

    @Override
    protected TypeToken<ReqResult<ExepProductHistoryVo>> getTypeToken() {
        return new TicketInvestHistoryTypeToken(this);
    }

    public void setParams(HashMap<String,String> params){
        post(URL,params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        // Resends the map stored by setParams.
        return post(URL,params);
    }

}
