/*
 * Posts a building id and a city code to the house-list endpoint and reads the reply as a
 * ReqResult of HouseList. The progress callback is cleared in the constructor. handleSuccess is
 * not declared here, so it comes from the base class or a subclass, and retry is refused.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.HouseList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: 房子列表
 */

public abstract class HouseListRequest extends BaseRequestCallback<HouseList>{
    public static final String housesUrl = App.buildUrl("/vistuser/houseApp/getHouse.html");
    private FragmentManager fragmentManager;
    private Activity activity;
    private String buildingId;
    private String cityCode;

    /**
     * buildingId comes before cityCode in the arguments, the same order as constructionId and
     * cityCode in BuildingListRequest.
     */
    public HouseListRequest(FragmentManager fragmentManager, Activity activity,String buildingId,String cityCode){
        super(fragmentManager, activity);
        // Sets the progress callback to null, with the cast typing the null.
        setProgressCallback((ProgressCallback) null);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.buildingId = buildingId;
        this.cityCode = cityCode;
    }


    @Override
    public HttpHandler<String> execute() {
        HashMap<String,String> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("buildingId", buildingId);
        return post(housesUrl,params);
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<HouseList>> getTypeToken() {
        return new HouseListTypeToken(this);
    }
}
