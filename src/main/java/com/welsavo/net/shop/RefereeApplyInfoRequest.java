/*
 * Abstract request that posts sessionId, vacode and one applyId to the referee-loan
 * view-apply-info path and parses the reply as ReqResult<CustFinaDetailMoreObj1> through
 * RefereeApplyInfoTypeToken. A subclass supplies handleSuccess. Each execute call copies the three
 * stored strings into a new map and posts it. The constructor nulls the progress callback, and
 * canRetry always returns false.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RefereeApplyInfoRequest extends BaseRequestCallback<CustFinaDetailMoreObj1> {
    FragmentActivity activity;
    private String sessionId;
    private String vacode;
    private String applyId;
    public final static String viewApplyInfoUrl = App.buildUrl("/portal/shop/refereeLoan/viewApplyInfo.html");

    /**
     * applyId comes before sessionId and vacode here; since all three are Strings, a wrong order
     * would still compile and send the values under the wrong keys.
     */
    public RefereeApplyInfoRequest(FragmentManager fragmentManager, FragmentActivity fragmentActivity,String applyId,  String sessionId, String vacode) {
        super(fragmentManager, fragmentActivity);
        this.sessionId = sessionId;
        this.vacode = vacode;
        this.applyId = applyId;
        // Set during construction, so the null callback is in place before the first execute.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<CustFinaDetailMoreObj1>> getTypeToken() {
        return new RefereeApplyInfoTypeToken(this);
    }

    //实际调用
    @Override
    public HttpHandler<String> execute() {
        //实际调用时采用下面方式传入参数
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sessionId", sessionId);
        paramMap.put("vacode", vacode);
        // applyId is forwarded unchanged under the key of the same name, with no check for null or
        // empty.
        paramMap.put("applyId", applyId);
        return post(viewApplyInfoUrl, paramMap);
    }

    //返回异常处理
    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinaDetailMoreObj1> obj);
}
