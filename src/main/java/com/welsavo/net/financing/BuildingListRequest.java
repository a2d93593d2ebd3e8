/*
 * Posts a construction id and a city code to the building-list endpoint and reads the reply as a
 * ReqResult of BuildingList. The class is abstract, so a subclass must supply handleSuccess to use
 * the list. The constructor clears the progress callback, retry is refused, and each execute call
 * posts a fresh map built from the two stored values.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.BuildingList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: 楼盘列表
 */

public abstract class BuildingListRequest extends BaseRequestCallback<BuildingList>{
    public static final String buildingsUrl = App.buildUrl("/vistuser/houseApp/getBuilding.html");
    private FragmentManager fragmentManager;
    private Activity activity;
    private String constructionId;
    private String cityCode;
    /**
     * constructionId comes before cityCode here, while ConstructionListRequest takes cityCode
     * first; both are plain Strings, so a mix-up compiles.
     */
    public BuildingListRequest(FragmentManager fragmentManager, Activity activity,String constructionId,String cityCode){
        super(fragmentManager, activity);
        // Sets the progress callback to null; the cast gives the null argument the
        // ProgressCallback type.
        setProgressCallback((ProgressCallback) null);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.constructionId = constructionId;
        this.cityCode = cityCode;
    }
    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<BuildingList> result);

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<BuildingList>> getTypeToken() {
        return new BuildingListTypeToken(this);
    }
    @Override
    public HttpHandler<String> execute() {
        HashMap<String,String> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("constructionId", constructionId);
        return post(buildingsUrl,params);
    }
}
