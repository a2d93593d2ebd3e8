/*
 * Abstract request that posts sessionId, vacode and a projInfoId to the referee-loan view-detail
 * path and parses the reply as ReqResult<CustFinaDetailMoreObj2> through RefereeDetailTypeToken. A
 * subclass supplies handleSuccess. Each execute call puts the three stored strings into a new map
 * and posts it. The constructor nulls the progress callback, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeDetailRequest extends BaseRequestCallback<CustFinaDetailMoreObj2> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String projInfoId;
    public final static String viewDetailUrl = App.buildUrl("/portal/shop/refereeLoan/viewDetail.html");

    /**
     * projInfoId comes before sessionId and vacode; because all are Strings, a swapped order
     * compiles and sends the values under the wrong keys.
     */
    public RefereeDetailRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity,String projInfoId,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.projInfoId = projInfoId;
        // Done during construction, so the null callback is already set when execute first runs.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<CustFinaDetailMoreObj2>> getTypeToken() {
        return new RefereeDetailTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        // projInfoId is forwarded as given under its own key, with no check for null or empty.
        paramMap.put("projInfoId", projInfoId);
        return post(viewDetailUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinaDetailMoreObj2> obj);
}
