/*
 * Asks for details of a given red gift by posting a parameter map to the queryGiveRedDel endpoint.
 * Gson reads the reply as ReqResult of RedGiftMyGiveDetailVo through the token from getTypeToken.
 * setParams posts straight away and only then stores the map. execute reuses that stored map, so
 * calling execute before setParams passes null to post.
 */
package com.welsavo.net.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RedGiftMyGiveDetailVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class GiveRedGiftDetailRequest extends BaseRequestCallback<RedGiftMyGiveDetailVo> {

    public static final String URL = App.formatString("/portal/promotion/queryGiveRedDel.html");
    public static final String TAG91 = GiveRedGiftDetailRequest.class.getSimpleName();

    private HashMap<String, String> params;

    public GiveRedGiftDetailRequest(FragmentManager fragmentManager, Activity owner) {
        super(fragmentManager, owner);
        // The cast gives the null a ProgressCallback type, so it binds to that setProgressCallback
        // signature.
        setProgressCallback((ProgressCallback) null);
    }

    /**
     * The body is empty, so the parsed result is not used here unless a subclass overrides this.
     */
    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity owner, ReqResult<RedGiftMyGiveDetailVo> result) {
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity owner) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<RedGiftMyGiveDetailVo>> getTypeToken() {
        return new GiveRedGiftDetailTypeToken(this);
    }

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
