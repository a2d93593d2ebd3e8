/*
 * Abstract request that posts sessionId and vacode to the referee-loan list path and parses the
 * reply as ReqResult<CustFinanceObj> through RefereeLoanListTypeToken. A subclass supplies
 * handleSuccess, and execute copies the two stored strings into a new map on each call. It does
 * not call setProgressCallback, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeLoanListRequest extends BaseRequestCallback<CustFinanceObj> {
    public final static String toLoanListUrl = App.buildUrl("/portal/shop/refereeLoan/toLoanList.html");

    FragmentActivity activity;
    private String sessionId;
    private String vacode;


    /**
     * The activity parameter goes only to the base constructor; this class's own activity field is
     * not assigned here.
     */
    public RefereeLoanListRequest(FragmentManager fragmentManager, FragmentActivity activity, String sessionId, String vacode) {
        super(fragmentManager, activity);
        this.sessionId = sessionId;
        this.vacode = vacode;
    }

    @Override
    protected TypeToken<ReqResult<CustFinanceObj>> getTypeToken() {
        return new RefereeLoanListTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {

        // The map holds exactly two keys, with no paging, so the request sends no page or pagesize
        // field.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        return post(toLoanListUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinanceObj> obj);
}
