/*
 * Loads the cities of one province. execute sends provCode through getWithTimeout rather than
 * post, and the reply is typed as a ReqResult holding an ArrayList of NetAASInfoObj. Callers
 * subclass it to supply handleSuccess, and retries are refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 城市
 * 
 */
public abstract class CityListRequest extends BaseRequestCallback<ArrayList<NetAASInfoObj>> {

    private String provCode;
    public static final String cityUrl = App.buildUrl("/portal/userBaseInfo/sisterCityInfo.html");

    /**
     * Only provCode is kept, and it is sent unchanged, including null.
     */
    public CityListRequest(FragmentManager fragmentManager, FragmentActivity activity, String provCode) {
        super(fragmentManager, activity);
        this.provCode = provCode;
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("provCode", this.provCode);
        // The third argument is 60 * 60 * 1000 = 3,600,000, the same value ProvinceListRequest
        // passes.
        return getWithTimeout(cityUrl, params, 60 * 60 * 1000);
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> getTypeToken() {
        return new CityListRequestType(this);
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ArrayList<NetAASInfoObj>> callback);
}
