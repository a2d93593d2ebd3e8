/*
 * Posts a city code and a name to the construction-list endpoint and reads the reply as a
 * ReqResult of ConstructionList. The constructor stores both strings and clears the progress
 * callback. execute turns them into a fresh parameter map on every call, subclasses supply
 * handleSuccess, and retry is refused.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: 小区列表
 */

public abstract class ConstructionListRequest extends BaseRequestCallback<ConstructionList>{
    public static final String constructionsUrl = App.buildUrl("/vistuser/houseApp/getConstruction.html");
    private FragmentManager fragmentManager;
    private Activity activity;
    private String name;
    private String cityCode;


    /**
     * cityCode comes before name in the arguments, and both are sent unchanged under the keys
     * cityCode and name.
     */
    public ConstructionListRequest(FragmentManager fragmentManager, Activity activity,String cityCode,String name){
        super(fragmentManager, activity);
        // Sets the progress callback to null, typed as ProgressCallback by the cast.
        setProgressCallback((ProgressCallback) null);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.name = name;
        this.cityCode = cityCode;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ConstructionList> result);

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<ConstructionList>> getTypeToken() {
        return new ConstructionListTypeToken(this);
    }
    @Override
    public HttpHandler<String> execute() {

        HashMap<String,String> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("name", name);
        return post(constructionsUrl,params);
    }

}
