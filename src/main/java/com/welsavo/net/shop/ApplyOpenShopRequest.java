/*
 * Sends a POST with no parameters to the apply-shop path and parses the reply as
 * ReqResult<ApplyOpenShop> through ApplyOpenShopTypeToken. The fragment manager and activity go to
 * the base callback and are also kept in this object's own fields. handleSuccess does nothing with
 * the parsed result. canRetry returns false for any arguments.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class ApplyOpenShopRequest extends BaseRequestCallback<ApplyOpenShop> {
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Built once, at class load, by passing the relative path to App.buildUrl.
     */
    public final static String applyShopUrl= App.buildUrl("/portal/shop/open/applyShop.html");
    ReqResult<ApplyOpenShop> result;

    public ApplyOpenShopRequest(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;

    }

    @Override
    protected TypeToken<ReqResult<ApplyOpenShop>> getTypeToken() {
        return new ApplyOpenShopTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {
        // A new, empty map is made on each call, so post receives no fields.
        final HashMap<String, String> paramMap = new HashMap<>();

        return post(applyShopUrl, paramMap);
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ApplyOpenShop> obj) {

    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }
}
