/*
 * Posts to the home project-info endpoint with no parameters and reads the reply as a ReqResult of
 * HomeVo. The class defines only the reply type and the send step, and clears the progress
 * callback. handleSuccess and canRetry are not defined here, so they come from the base class or
 * from subclasses.
 */
package com.welsavo.net.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.home.HomeVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 首页项目信息
 */

public abstract class HomeInfoRequest extends BaseRequestCallback<HomeVo> {
    public static final String queryUrl = App.buildUrl("vistuser/home/queryQueryProjInfo.html");
    public static final String TAG = HomeInfoRequest.class
            .getSimpleName();
    public HomeInfoRequest(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        // Sets the progress callback to null, with the cast typing the null.
        setProgressCallback((ProgressCallback) null);
    }






    @Override
    protected TypeToken<ReqResult<HomeVo>> getTypeToken() {
        return  new HomeInfoTypeToken(this);
    }
@Override
    public HttpHandler<String> execute() {
        // Passes null instead of a map; the cast gives the null the HashMap<String, String> type
        // for the post call.
        return post(queryUrl, (HashMap<String, String>)null);
    }
}
