/*
 * Asks the getVersion endpoint for version data, read as a ReqResult of VersionVo, using a
 * parameter map supplied by the caller. No progress callback is set, and the map is kept in a
 * field that execute reads.
 */
package com.welsavo.net.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.home.VersionVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class VersionRequest extends BaseRequestCallback<VersionVo> {
    public static final String TAG = VersionRequest.class
            .getSimpleName();


    public static final String versionUrl = App.buildUrl("/vistuser/login/getVersion.html");
    private HashMap<String, String> params;

    public VersionRequest(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        setProgressCallback((ProgressCallback) null);

    }
    @Override
    protected TypeToken<ReqResult<VersionVo>> getTypeToken() {
        return new VersionTypeToken(this);
    }

    /**
     * Posts to versionUrl with the new map at once, then stores the map so later execute calls
     * send it again. Before any setParams call, execute passes a null map.
     */
    public void setParams(HashMap<String, String> params) {
        post(versionUrl, params);
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(versionUrl, params);
    }



}
