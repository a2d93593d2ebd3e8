/*
 * Posts a province id to the vistuser city-list endpoint and reads the reply as a ReqResult of
 * LPACityInfoObj. It keeps only provinceId and hands the FragmentManager and Activity to the base
 * constructor. Subclasses supply handleSuccess, and retry is refused.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.LPACityInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 *市
 */

public abstract class CityListRequest  extends BaseRequestCallback<LPACityInfoObj>{
    public static final String cityListUrl = App.buildUrl("/vistuser/houseApp/queryCityList.html");

    private String provinceId;

    public CityListRequest(FragmentManager fragmentManager, Activity activity,String provinceId){
        super(fragmentManager, activity);
        this.provinceId = provinceId;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LPACityInfoObj> result);

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<LPACityInfoObj>> getTypeToken() {
        return new CityListTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String,String> params = new HashMap<>();
        // A null provinceId is still put under its key, since nothing checks it first.
        params.put("provinceId", provinceId);
        return post(cityListUrl, params);
    }



}
