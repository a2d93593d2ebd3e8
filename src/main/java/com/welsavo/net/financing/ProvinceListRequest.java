/*
 * Fetches the province list with a GET on the pbHouseapp endpoint and reads the reply as a
 * ReqResult of LPAProvinceInfoObj. It takes no inputs beyond the FragmentManager and Activity
 * passed to the base class. Subclasses supply handleSuccess, and retry is refused.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.leon.LPAProvinceInfoObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 *  省
 */

public abstract class ProvinceListRequest extends BaseRequestCallback<LPAProvinceInfoObj> {
    public static final String provinceUrl = App.buildUrl("/vistuser/houseApp/pbHouseapp.html");


    public ProvinceListRequest(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);


    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LPAProvinceInfoObj> result);

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {

        return false;
    }

    @Override
    protected TypeToken<ReqResult<LPAProvinceInfoObj>> getTypeToken() {
        return new ProvinceListTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String, String> params = new HashMap<>();

        // The empty map adds no query parameters. The third argument, 1 * 3600 * 1000, evaluates
        // to 3,600,000, the number of milliseconds in one hour.
        return getWithTimeout(provinceUrl, params,1 * 3600 * 1000);
    }


}
