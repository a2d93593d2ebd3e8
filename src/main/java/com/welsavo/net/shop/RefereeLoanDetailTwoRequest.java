/*
 * Abstract request that posts sessionId, vacode, paging values and a caller-chosen status to the
 * referee-loan borrowing path and parses the reply as ReqResult<CustFinaDetailObj2> through
 * RefereeLoanDetailTwoTypeToken. A subclass supplies handleSuccess. Each execute call copies all
 * five stored strings into a new map. The constructor nulls the progress callback, and canRetry
 * always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailObj2;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeLoanDetailTwoRequest extends BaseRequestCallback<CustFinaDetailObj2> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String page;
    private String pageSize;
    private String status;
    /**
     * The same path as RefereeLoanDetailRequest.borrowingUrl, but the reply is parsed into a
     * different result type.
     */
    public final static String borrowingUrl = App.buildUrl("/portal/shop/refereeLoan/borrowingNew.html");

    /**
     * All five values are Strings, in the order pageSize, page, status, sessionId, vacode; a
     * swapped order still compiles.
     */
    public RefereeLoanDetailTwoRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String pageSize, String page, String status, String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.page = page;
        this.pageSize = pageSize;
        this.status = status;
        // Set during construction, before any execute call can run.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<CustFinaDetailObj2>> getTypeToken() {
        return new RefereeLoanDetailTwoTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        paramMap.put("page", page);
        paramMap.put("pagesize", pageSize);
        // status is sent exactly as the caller gave it, so passing "-1" produces the same status
        // field that RefereeLoanDetailRequest always sends.
        paramMap.put("status", status);
        return post(borrowingUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinaDetailObj2> obj);
}
