/*
 * Abstract request that posts sessionId and vacode to the shop-index path and parses the reply as
 * ReqResult<HomePageInitObj> through ShopIndexTypeToken. A subclass supplies handleSuccess, and
 * execute copies the two stored strings into a new map on each call. It does not call
 * setProgressCallback, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.HomePageInitObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ShopIndexRequest extends BaseRequestCallback<HomePageInitObj> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    /**
     * The same path as MyShopIndexRequest.goToShopIndexUrl; only the parsed type differs,
     * HomePageInitObj here against MSHomePageInitObj there.
     */
    public final static String goToShopIndexUrl = App.buildUrl("/portal/shop/shopIndex/goToShopIndex.html");

    /**
     * This class has only this constructor, so the credentials are always set from the caller's
     * arguments.
     */
    public ShopIndexRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
    }

    @Override
    protected TypeToken<ReqResult<HomePageInitObj>> getTypeToken() {
        return new ShopIndexTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        return post(goToShopIndexUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<HomePageInitObj> obj);
}
