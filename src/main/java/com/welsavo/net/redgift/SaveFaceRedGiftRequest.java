/*
 * Sends a parameter map to the saveFaceHongbao endpoint and parses the reply as ReqResult of
 * RedGiftCreate through a dedicated TypeToken. A call to setParams posts right away and then
 * stores the map. execute posts the stored map again, and before setParams that map is null.
 */
package com.welsavo.net.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class SaveFaceRedGiftRequest extends BaseRequestCallback<RedGiftCreate> {

    public static final String URL = App.formatString("/portal/promotion/saveFaceHongbao.html");
    public static final String TAG88 = SaveFaceRedGiftRequest.class.getSimpleName();

    private HashMap<String, String> params;

    public SaveFaceRedGiftRequest(FragmentManager fragmentManager, Activity owner) {
        // The progress callback is left as the base constructor sets it, since no
        // setProgressCallback call is made.
        super(fragmentManager, owner);
    }

    /**
     * The successful result is not handled here, and a subclass can override this to act on it.
     */
    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity owner, ReqResult<RedGiftCreate> result) {
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity owner) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<RedGiftCreate>> getTypeToken() {
        return new SaveFaceRedGiftTypeToken(this);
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
