/*
 * Abstract request that posts session, paging and an optional type filter to the referee-detail
 * path under the invest portal, then parses the reply as ReqResult<MyCustObj> through
 * RefereeCustTypeToken. A subclass supplies handleSuccess. execute builds a new map each call and
 * adds the type key only when a filter is set. The constructor nulls the progress callback, and
 * canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.MyCustObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeCustRequest extends BaseRequestCallback<MyCustObj> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String pageSize;
    private String page;
    private String type;
    public final static String refereeDetailUrl = App.buildUrl("/portal/invest/refereeDetail.html");

    /**
     * All parameters are Strings: pageSize, page, sessionId, vacode, then type, with type last.
     */
    public RefereeCustRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String pageSize, String page,  String sessionId, String vacode, String type) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.pageSize = pageSize;
        this.page = page;
        this.type = type;
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<MyCustObj>> getTypeToken() {
        return new RefereeCustTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        paramMap.put("pagesize", pageSize);
        paramMap.put("page", page);
        // "-1" means no type filter
        if (!"-1".equals(type)) {
            paramMap.put("type", type);
        }
        // The paging key is sent as the lowercase "pagesize", as in the income requests.
        return post(refereeDetailUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MyCustObj> obj);
}
