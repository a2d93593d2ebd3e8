/*
 * Posts a full address to the house-price endpoint and reads the reply as a ReqResult of
 * HousePrice. The constructor stores eleven strings: display names and codes or ids for the
 * province, city, construction, building and house, plus an area. execute sends each one under a
 * key of the same name. Subclasses supply the success handling, and retry is refused.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.HousePrice;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: 小区价格
 */

public abstract class HousePriceRequest extends BaseRequestCallback<HousePrice> {
    public static final String housePriceUrl = App.buildUrl("/vistuser/houseApp/getHousePrice.html");
    private FragmentManager fragmentManager;
    private Activity activity;
    private String provinceName;
    private String cityName;
    private String constructionName;
    private String buildingName;
    private String houseName;
    private String cityCode;
    private String provinceCode;
    private String constructionId;
    private String buildingId;
    private String houseId;
    private String area;

    /**
     * All eleven arguments are Strings in a fixed order: the five names first, then cityCode,
     * provinceCode, constructionId, buildingId, houseId and area. cityCode comes before
     * provinceCode, and a swap compiles silently.
     */
    public HousePriceRequest(FragmentManager fragmentManager, Activity activity,String provinceName,String cityName,String constructionName,String buildingName,String houseName,
                             String cityCode,String provinceCode,String constructionId,String buildingId,String houseId,String area){
        // Unlike the list requests, this constructor does not clear the progress callback.
        super(fragmentManager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.constructionName = constructionName;
        this.buildingName = buildingName;
        this.houseName = houseName;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
        this.constructionId = constructionId;
        this.buildingId = buildingId;
        this.houseId = houseId;
        this.area = area;
    }

    @Override
    public HttpHandler<String> execute() {
        // Each call builds a new map with eleven distinct keys, so no value overwrites another; a
        // null value stays in the map under its key.
        HashMap<String,String> params = new HashMap<>();
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("constructionName", constructionName);
        params.put("buildingName",buildingName);
        params.put("houseName",houseName);
        params.put("cityCode",cityCode);
        params.put("provinceCode",provinceCode);
        params.put("constructionId",constructionId);
        params.put("buildingId",buildingId);
        params.put("houseId",houseId);
        params.put("area",area);
        return post(housePriceUrl,params);
    }


    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<HousePrice>> getTypeToken() {
        return  new HousePriceTypeToken(this);
    }

}
