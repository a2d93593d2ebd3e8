/*
 * Abstract request that posts sessionId, vacode and paging values to the invest-income query path,
 * then parses the reply as ReqResult<InvestProfitObj> through InvestIncomeTypeToken. A caller
 * subclasses it to supply handleSuccess, passes the values to the constructor and then calls
 * execute. Each execute call builds a new map from the stored fields, so repeating the call sends
 * the same values again. The constructor sets the progress callback to null, and canRetry always
 * returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.InvestProfitObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class InvestIncomeRequest extends BaseRequestCallback<InvestProfitObj> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String pageSize;
    private String page;
    public final static String queryInvestIncomeUrl = App.buildUrl("/portal/shop/shopIncome/queryInvestIncome.html");

    /**
     * All four values are Strings, so the compiler cannot catch a swapped order: pageSize comes
     * first, then page, then sessionId and vacode.
     */
    public InvestIncomeRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String pageSize, String page,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.pageSize = pageSize;
        this.page = page;
        // This runs during construction, so the null progress callback is already set before
        // execute can first be called.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<InvestProfitObj>> getTypeToken() {
        return new InvestIncomeTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        // On the wire the key is the lowercase "pagesize", not the field name; both paging values
        // are sent as the caller's strings without any parsing.
        paramMap.put("pagesize", pageSize);
        paramMap.put("page", page);
        return post(queryInvestIncomeUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<InvestProfitObj> obj);
}
