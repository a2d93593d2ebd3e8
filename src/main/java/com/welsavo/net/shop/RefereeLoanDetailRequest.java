/*
 * Abstract request that posts page, pagesize and a fixed status to the referee-loan borrowing path
 * and parses the reply as ReqResult<CustFinaDetailObj1> through RefereeLoanDetailTypeToken. A
 * subclass supplies handleSuccess. Unlike RefereeLoanDetailTwoRequest, which uses the same path,
 * it sends no sessionId or vacode and no caller-chosen status. The constructor nulls the progress
 * callback, and canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeLoanDetailRequest extends BaseRequestCallback<CustFinaDetailObj1> {
    FragmentActivity activity;
    private String page;
    private String pageSize;
    /**
     * Set once here and never reassigned, so every call sends status=-1.
     */
    private String status = "-1";
    public final static String borrowingUrl = App.buildUrl("/portal/shop/refereeLoan/borrowingNew.html");

    /**
     * The order is pageSize and then page, the reverse of the order in which they are sent.
     */
    public RefereeLoanDetailRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String pageSize, String page) {
        super(fragmentManager, fragmentActivity);
        this.page = page;
        this.pageSize = pageSize;
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<CustFinaDetailObj1>> getTypeToken() {
        return new RefereeLoanDetailTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        // The map always has exactly three keys: page, pagesize and status.
        paramMap.put("page", page);
        paramMap.put("pagesize", pageSize);
        paramMap.put("status", status);
        return post(borrowingUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinaDetailObj1> obj);
}
