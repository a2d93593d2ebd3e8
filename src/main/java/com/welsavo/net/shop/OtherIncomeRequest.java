/*
 * Abstract request that posts sessionId, vacode and paging values to the other-income query path
 * and parses the reply as ReqResult<ExtraProfitObj> through OtherIncomeTypeToken. It is built like
 * InvestIncomeRequest: a subclass supplies handleSuccess, the constructor stores the values, and
 * each execute call copies them into a new map. The constructor sets the progress callback to
 * null, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.ExtraProfitObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class OtherIncomeRequest extends BaseRequestCallback<ExtraProfitObj> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String pageSize;
    private String page;
    public final static String queryOtherIncomeUrl = App.buildUrl("/portal/shop/shopIncome/queryOtherIncome.html");

    /**
     * Argument order matters because all are Strings: pageSize, then page, then sessionId and
     * vacode.
     */
    public OtherIncomeRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String pageSize, String page,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.pageSize = pageSize;
        this.page = page;
        // Done at construction, so the null progress callback is in place before execute is first
        // called.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<ExtraProfitObj>> getTypeToken() {
        return new OtherIncomeTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        // The key is the lowercase "pagesize", which differs from the field name; both paging
        // strings are forwarded unchanged.
        paramMap.put("pagesize", pageSize);
        paramMap.put("page", page);
        return post(queryOtherIncomeUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ExtraProfitObj> obj);
}
