/*
 * Posts a province id to the financing city-list endpoint and reads the reply as a ReqResult
 * wrapping LeonCityInfo. execute builds the parameters from the provinceId kept by the
 * constructor, getTypeToken gives the reply type, and handleSuccess does nothing with the parsed
 * result.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.LeonCityInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: App 申请中市列表
 */

public class ApplyCityListRequest extends BaseRequestCallback<LeonCityInfo> {
    /**
     * Built once when the class loads, through App.buildUrl, so every instance posts to the same
     * address.
     */
    public static final String applyCityListUrl = App.buildUrl("/portal/financing/applyFinancing/queryCityList.html");
    private FragmentManager fragmentManager;
    private Activity activity;
    private String provinceId;
    public ApplyCityListRequest(FragmentManager fragmentManager, Activity activity,String provinceId){
        super(fragmentManager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.provinceId = provinceId;
    }
    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LeonCityInfo> result) {

    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        // Returns false unconditionally for this request.
        return false;
    }

    @Override
    protected TypeToken<ReqResult<LeonCityInfo>> getTypeToken() {
        // A new token is made on each call; being a subclass is what lets Gson see the full
        // generic type ReqResult<LeonCityInfo>.
        return new ApplyCityListTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {

        HashMap<String,String> params = new HashMap<>();
        // Put under the key provinceId even when null, since no check is made before the put.
        params.put("provinceId", provinceId);
        return post(applyCityListUrl,params);
    }
}
