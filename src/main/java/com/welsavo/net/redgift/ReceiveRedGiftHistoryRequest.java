/*
 * Fetches the history of received red gifts by posting a parameter map to the
 * queryReceiveRecordList endpoint. The reply is parsed as ReqResult of RedGiftMyReceiveHistoryVo
 * using the token from getTypeToken. setParams fires the post first and saves the map afterwards.
 * execute sends the saved map again, and it sends null if setParams was never called.
 */
package com.welsavo.net.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ReceiveRedGiftHistoryRequest extends BaseRequestCallback<RedGiftMyReceiveHistoryVo> {

    public static final String URL = App.formatString("/portal/promotion/queryReceiveRecordList.html");
    public static final String TAG95 = ReceiveRedGiftHistoryRequest.class.getSimpleName();

    private HashMap<String, String> params;

    public ReceiveRedGiftHistoryRequest(FragmentManager fragmentManager, Activity owner) {
        super(fragmentManager, owner);
        // The null is cast so that it matches the setProgressCallback signature that takes a
        // ProgressCallback.
        setProgressCallback((ProgressCallback) null);
    }

    /**
     * The body is left empty, so the received result is ignored here unless a subclass overrides
     * it.
     */
    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity owner, ReqResult<RedGiftMyReceiveHistoryVo> result) {
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity owner) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<RedGiftMyReceiveHistoryVo>> getTypeToken() {
        return new ReceiveRedGiftHistoryTypeToken(this);
    }

    ;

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
