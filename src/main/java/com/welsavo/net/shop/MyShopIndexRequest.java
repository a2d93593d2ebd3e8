/*
 * Abstract request that posts sessionId and vacode to the shop-index path and parses the reply as
 * ReqResult<MSHomePageInitObj> through MyShopIndexTypeToken. Subclasses supply handleSuccess, and
 * execute copies the stored credentials into a new map on each call. Unlike the income and detail
 * requests, it never calls setProgressCallback, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.MSHomePageInitObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class MyShopIndexRequest extends BaseRequestCallback<MSHomePageInitObj> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    /**
     * The path is the same as ShopIndexRequest.goToShopIndexUrl; the two classes differ only in
     * the result type they parse.
     */
    public final static String goToShopIndexUrl = App.buildUrl("/portal/shop/shopIndex/goToShopIndex.html");

    public MyShopIndexRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
    }

    /**
     * This constructor stores neither credential, so sessionId and vacode stay null and execute
     * puts null under both keys, which a HashMap allows.
     */
    public MyShopIndexRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity) {
        super(fragmentManager, fragmentActivity);
    }

    @Override
    protected TypeToken<ReqResult<MSHomePageInitObj>> getTypeToken() {
        return new MyShopIndexTypeToken(this);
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
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MSHomePageInitObj> obj);
}
